/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README. */
package com.google.android.gms.ads;

public class AdSize {
    /** 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Package fields read by the stub AdView, where the SDK's AdSize offers getWidth and getHeight
     * instead.
     */
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
