// Stand-in for AppLovin MAX's MaxAd (ad service, not rebuilt).
package com.applovin.mediation;

/**
 * Empty here, unlike AppLovin MAX's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
