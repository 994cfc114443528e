package com.quaravik.khabre;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback for MobileAds.initialize. It holds the application but does nothing when
 * initialization finishes.
 */
class MobileAdsInitListener implements OnInitializationCompleteListener {

    final cont app;

    MobileAdsInitListener(cont app) {
        this.app = app;
    }

    /**
     * Called when Mobile Ads initialization is complete.
     *
     * @param initializationStatus the initialization status of mobile ads
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
