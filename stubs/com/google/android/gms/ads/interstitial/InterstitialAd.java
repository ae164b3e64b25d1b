/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Ignores the context and request and makes no network call; the answer comes on a later
     * main-looper task and fails only for an empty id.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.answerLater(adUnitId, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad as if the user watched it and closed it. */
    public void show(Activity activity) {
        // Both callbacks run before show returns and the activity is unused, whereas the SDK
        // reports dismissal only when the user closes the ad.
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
