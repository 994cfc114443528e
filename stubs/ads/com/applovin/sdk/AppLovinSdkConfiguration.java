// Stand-in for AppLovin's AppLovinSdkConfiguration (ad service, not rebuilt).
package com.applovin.sdk;

/**
 * Empty here, unlike AppLovin's configuration, which has getters such as getCountryCode.
 */
public class AppLovinSdkConfiguration {
}
