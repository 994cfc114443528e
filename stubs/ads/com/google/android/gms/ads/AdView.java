// Stand-in for Google Mobile Ads' banner AdView (ad service, not rebuilt): an empty view that
// records the ad request and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest lastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    /**
     * The listener is dropped, so none of its callbacks ever runs, unlike Google Mobile Ads.
     */
    public void setAdListener(AdListener listener) {
    }

    public void destroy() {
    }
}
