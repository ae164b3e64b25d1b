/*
 * Runs the real AppActivity under Robolectric and checks, through MyAdService's calls, where the
 * banner sits, the interstitial's placeholder and delay, the reward message to the game, and
 * reloading after each ad is used. The stub loaders post their answers to the main looper, so the
 * tests idle it and read MyAdService's private ad fields by reflection.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.classicludogame.online.talent.supremestar.ludogame.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The jobs of the ads, run as the app runs them: AppActivity starts and the game calls its MyAdService. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    private MyAdService ads;

    @Before
    public void start() {
        // setup() runs onCreate through resume, and idling then delivers the posted load answers,
        // so each test starts with ads loaded.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ads = activity.adService;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a private field; used both on MyAdService and on the stub ad classes.
     */
    private static java.lang.reflect.Field accessible(Class<?> owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private Object field(String name) throws Exception {
        return accessible(MyAdService.class, name).get(ads);
    }

    private View banner() {
        // android.R.id.content holds what setContentView set, the RelativeLayout from onCreate,
        // and the banner is taken to be its last child.
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View banner = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        return banner;
    }

    /**
     * The stub AndroidNDKHelper logs every message under this tag, so these entries are what the
     * game received.
     */
    private List<ShadowLog.LogItem> messagesToGame() {
        return ShadowLog.getLogsForTag("AndroidNDKHelper");
    }

    @Test
    public void startAddsBannerAtBottomAndLoadsAds() {
        View banner = banner();
        View layout = (View) banner.getParent();
        // A nonzero height comes from the stub AdView measuring its AdSize; a bottom equal to the
        // layout's height means the banner sits on the layout's bottom edge.
        assertTrue(banner.getHeight() > 0);
        assertEquals(layout.getHeight(), banner.getBottom());
        assertTrue(ads.isRewardVideoLoaded());
    }

    @Test
    public void showhidebannerKeepsItsSpace() {
        ads.showhidebanner(false);
        // INVISIBLE rather than GONE, so the hidden banner keeps its slot in the layout.
        assertEquals(View.INVISIBLE, banner().getVisibility());
        ads.showhidebanner(true);
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void interstitialShowsAfterPlaceholderThenNextLoads() throws Exception {
        ads.showInterstitial();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View placeholder = ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(R.mipmap.ad, shadowOf(placeholder.getBackground()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(dialog.isShowing());
        // The next task is the ad's show, 2000 ms after the placeholder opened.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The stub InterstitialAd runs shown and dismissed inside show, so within this one task
        // the dialog has closed and the used ad is gone; the next load answers only when the
        // looper idles.
        assertFalse(dialog.isShowing());
        assertNull(field("interstitialAdObj"));
        idle();
        assertNotNull(field("interstitialAdObj"));
    }

    @Test
    public void rewardReachesGameThenNextLoads() {
        ads.showRewardVideo();
        // One message, since the stub RewardedAd always earns the reward before dismissing.
        assertEquals(1, messagesToGame().size());
        assertEquals("rewardedCallBack {\"reward\":1}", messagesToGame().get(0).msg);
        // The used ad is gone at once, and its replacement arrives only after the posted load
        // answer runs.
        assertFalse(ads.isRewardVideoLoaded());
        idle();
        assertTrue(ads.isRewardVideoLoaded());
    }

    @Test
    public void rewardedClosedWithoutRewardThenFailedReloadIsNotLoaded() throws Exception {
        // An empty id makes the stub's next load fail.
        accessible(MyAdService.class, "rewardVideo_id").set(ads, "");
        // The user closes the ad before earning the reward: only the dismissed callback comes.
        Object ad = field("mRewardedAd");
        ((FullScreenContentCallback) accessible(ad.getClass(), "callback").get(ad)).onAdDismissedFullScreenContent();
        idle();
        assertNull(field("mRewardedAd"));
        assertFalse(ads.isRewardVideoLoaded());
    }

    @Test
    public void showWithNoAdLoadedShowsNothingAndStartsLoad() throws Exception {
        ads.showRewardVideo();
        // The first call used the only loaded ad and nothing has idled since, so this call finds
        // none and must not message the game again.
        ads.showRewardVideo();
        assertEquals(1, messagesToGame().size());

        ads.showInterstitial();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog used = ShadowDialog.getLatestDialog();
        ads.showInterstitial();
        // No new dialog opens while no interstitial is loaded.
        assertSame(used, ShadowDialog.getLatestDialog());
        idle();
        // Once the posted answers run, both kinds are loaded again.
        assertTrue(ads.isRewardVideoLoaded());
        assertNotNull(field("interstitialAdObj"));
    }
}
