/*
 * Application subclass that stores itself in a static field during onCreate, so getInstance
 * returns null before then. It lazily creates a Volley RequestQueue and ImageLoader shared across
 * the app, and activities submit their feed requests through addToRequestQueue. onCreate also
 * starts Google Mobile Ads and the AppLovin SDK with MAX mediation, each with a listener that
 * holds this application. isPlayerActive is a static flag that the player screen sets and clears.
 */
package com.quaravik.khabre;

import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import feed.ImageMemoryCache;

public class cont extends MultiDexApplication {
    public static final String TAG = cont.class
            .getSimpleName();

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private static cont instance;
    public static boolean isPlayerActive = false;

    public static synchronized cont getInstance() {
        return instance;
    }
    /**
     * Every request gets the same tag, so cancelAll(TAG) on the queue can cancel all of them at
     * once.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        // set the default tag
        req.setTag(TAG);
        getRequestQueue().add(req);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * The ImageLoader needs the queue, so the queue is created first. The loader itself is built
     * once with an in-memory image cache and reused afterwards.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue,
                    new ImageMemoryCache());
        }
        return this.imageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }



        return requestQueue;
    }
    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/quaravik/khabre/cont;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        instance = this;

        // Initialize the ad SDKs
        MobileAds.initialize(this, new MobileAdsInitListener(this));

        // The mediation provider is set before initializeSdk so the SDK starts with MAX mediation.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinInitListener(this));
    }
}
