/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README. */
package com.google.android.gms.ads;

/**
 * Holds no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {
}
