/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: once an ad has loaded it shows as a plain solid box of its size. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Makes no request and reports to no AdListener, unlike the SDK's AdView; a non-empty id only
     * paints the box, and an empty one leaves it blank.
     */
    public void loadAd(AdRequest request) {
        if (!adUnitId.isEmpty()) {
            setBackgroundColor(Color.rgb(0xf2, 0xa9, 0x00));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, unlike the SDK's AdView: 320 by 50 dp at density 2
        // always measures 640 by 100 pixels.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
