// Stand-in for AppLovin MAX's MaxError (ad service, not rebuilt).
package com.applovin.mediation;

/**
 * Empty here, unlike AppLovin MAX's MaxError, which has getCode and getMessage.
 */
public interface MaxError {
}
