package androidx.browser;

/**
 * R class to get resources stored in the application
 */
public final class R {
    private R() {
    }

    /**
     * Defining the xml files.
     */
    public static final class xml {
        private xml() {
        }
        public static final int image_share_filepaths = 2131820544;
    }

    /**
     * Defining the string constants
     */
    public static final class string {
        private string() {
        }

        /**
         * Toast message when URL copied.
         */
        public static final int copy_toast_msg = 2131624008;
        /**
         * Context menu item for copy link action
         */
        public static final int fallback_menu_item_copy_link = 2131624012;
        /**
         * Context menu item for open in browser action.
         */
        public static final int fallback_menu_item_open_in_browser = 2131624013;
        /**
         * Context menu item for share link action.
         */
        public static final int fallback_menu_item_share_link = 2131624014;
    }

    /**
     * Defining all the layouts.
     */
    public static final class layout {
        private layout() { }

        /**
         * Layout of the whole content of the menu dialog.
         */
        public static final int browser_actions_context_menu_page = 2131427357;

        /**
         * Layout of each row of the menu dialog.
         */
        public static final int browser_actions_context_menu_row = 2131427358;
    }

    /**
     * Defining the Ids.
     */
    public static final class id {
        private id() {
        }

        /**
         * Id of the header text view.
         */
        public static final int browser_actions_header_text = 2131230792;
        /**
         * Id of the item icon.
         */
        public static final int browser_actions_menu_item_icon = 2131230793;
        /**
         * Id of the menu item text
         */
        public static final int browser_actions_menu_item_text = 2131230794;
        /**
         * Id of the menu items.
         */
        public static final int browser_actions_menu_items = 2131230795;
        /**
         * Id of the menu view.
         */
        public static final int browser_actions_menu_view = 2131230796;
    }

    /**
     * Dimensions of the views
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * Max width of the browser actions context menu.
         */
        public static final int browser_actions_context_menu_max_width = 2131099726;
        /**
         * Min padding used in browser actions context menu.
         */
        public static final int browser_actions_context_menu_min_padding = 2131099727;
    }

    /**
     * Different Color resources used by the views.
     */
    public static final class color {
        private color() {
        }

        /**
         * Background color of the context menu.
         */
        public static final int browser_actions_bg_grey = 2131034150;
        /**
         * Color of the divider.
         */
        public static final int browser_actions_divider_color = 2131034151;
        /**
         * Color of the text.
         */
        public static final int browser_actions_text_color = 2131034152;
        /**
         * Color of the title
         */
        public static final int browser_actions_title_color = 2131034153;

    }
}
