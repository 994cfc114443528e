package com.quaravik.khabre;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Completion callback for the AppLovin SDK. The handler is empty, so nothing waits on it.
 */
class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    final cont app;

    AppLovinInitListener(cont app) {
        this.app = app;
    }

    /**
     * Called when the AppLovin SDK initialization is complete.
     *
     * @param config the AppLovinSdkConfiguration
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
    }
}
