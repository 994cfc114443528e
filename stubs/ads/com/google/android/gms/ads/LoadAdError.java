// Stand-in for Google Mobile Ads' LoadAdError (ad service, not rebuilt).
package com.google.android.gms.ads;

/**
 * Empty here, unlike Google Mobile Ads' LoadAdError, which has getCode and getMessage.
 */
public class LoadAdError {
}
