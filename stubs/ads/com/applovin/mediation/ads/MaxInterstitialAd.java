// Stand-in for AppLovin MAX's MaxInterstitialAd (ad service, not rebuilt): no network. loadAd
// makes it ready at once; showAd shows a ready ad once (displayed, then hidden) and counts it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private MaxAdListener listener;
    private boolean ready;
    private int shownCount;

    /**
     * Both arguments are dropped here, while AppLovin MAX loads ads for that unit id and activity.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        shownCount++;
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }

    public int getShownCount() {
        return shownCount;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
