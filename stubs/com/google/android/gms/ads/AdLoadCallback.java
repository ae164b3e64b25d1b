/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers later on the main thread, as a load over a network would: fails for an empty ad unit id. */
    public void answerLater(final String adUnitId, final AdT ad) {
        // Posting instead of calling at once lets load() return before the answer, as with the
        // SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adUnitId.isEmpty()) {
                    onAdFailedToLoad(new LoadAdError());
                } else {
                    onAdLoaded(ad);
                }
            }
        });
    }
}
