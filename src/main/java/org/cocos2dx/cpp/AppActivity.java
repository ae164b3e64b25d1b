/*
 * Makes an empty RelativeLayout the whole screen and hands it, with this activity, to MyAdService,
 * which the game then drives to show ads.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

/** The launcher activity: the game's calls reach the ads through {@link #adService}. */
public class AppActivity extends Activity {
    MyAdService adService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        adService = new MyAdService(this, layout);
    }
}
