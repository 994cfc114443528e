/*
 * Wraps one AppLovin MAX interstitial in a lazily created shared instance and drives it with two
 * delayed handler posts. createAd must run first so that interstitialAd exists. scheduleShow then
 * waits 400 ms. It shows the ad only if the ad is ready and this app's process is in the
 * foreground with the screen on, and it records the show time in shared preferences. It then
 * always queues a reload through scheduleLoad, which calls loadAd 12.2 seconds later. The manager
 * is its own ad listener, so load results come back to its callbacks.
 */
package com.quaravik.khabre;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InterstitialAdManager implements MaxAdListener {
    private MaxInterstitialAd interstitialAd;
    private int retryCount;
    private static InterstitialAdManager instance = null;

    /**
     * Both handlers are built with the no-argument constructor when the class is initialized, so
     * they post to the looper of whichever thread first touches this class.
     */
    static final Handler adLoadHandler = new Handler();
    static final Handler adShowHandler = new Handler();


    /**
     * Answers true only when a foreground-importance process named "com.quaravik.khabre" is found
     * and the screen counts as on. Before Lollipop that is PowerManager.isScreenOn. From Lollipop
     * on, no display may report STATE_OFF. If the screen query throws, the answer is true; if no
     * matching process is found, it is false.
     */
    private static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses){
            if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                Log.i("Foreground App", appProcess.processName);
                if(appProcess.processName.equals("com.quaravik.khabre")){

                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                            if (powerManager.isScreenOn()) {
                              return  true;
                            } else {
                                return  false;

                            }
                        }
                        else
                        {
                            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                            for (Display display : dm.getDisplays()) {
                                // A single display in STATE_OFF is enough to answer false. For
                                // example, with two displays where only the second is off, the
                                // loop returns false on that second display.
                                if (display.getState() == Display.STATE_OFF) {

                                    return  false;
                                }
                            }
                            return  true;
                        }
                    }
                    catch (Exception ex){
                        return true;
                    }
                }
            }
        }
          return false;
    }

    /**
     * Creates the shared manager on the first call and returns that same object on every later
     * call.
     */
    public static InterstitialAdManager getInstance()
    {
        if  (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }

    /**
     * Must run before scheduleLoad or scheduleShow, since both use interstitialAd without a null
     * check. Registering this manager as listener routes the ad's load and display callbacks to
     * the methods below.
     */
    void createAd(ma activity)
    {
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitialAd.setListener(this);


    }

    public MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }



    /**
     * Posts a loadAd call 12,200 ms later on adLoadHandler and swallows any exception it throws.
     * The context argument is not used.
     */
    public void scheduleLoad(Context context) {
        Runnable adLoadRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                }
                catch (Exception ex){

                }
            }
        };
        adLoadHandler.postDelayed(adLoadRunnable, 12200);
    }
    void scheduleShow(Context context)
    {
        // The ad is captured when scheduleShow is called, not when the runnable runs. If createAd
        // replaces the ad within the 400 ms delay, the earlier ad is the one checked and shown.
        MaxInterstitialAd ad = InterstitialAdManager.getInstance().getInterstitialAd();
        Runnable adShowRunnable = new Runnable() {
            @Override
            public void run() {
                if(ad.isReady() && isAppInForeground(context)) {
                    ad.showAd();
                    saveAdTimestamp(context);
                }
                // A reload is queued on every run, whether or not the ad was shown.
                scheduleLoad(context);
            }
        };
        adShowHandler.postDelayed(adShowRunnable, 400);
    }


    /**
     * Stores the current time as whole seconds since the epoch, written as a decimal string under
     * "ads_timestamp". For example, 5,999 ms truncates to "5". commit writes synchronously before
     * returning.
     */
    public void saveAdTimestamp(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        long now = System.currentTimeMillis();
        long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(now);
        editor.putString("ads_timestamp", timeInSeconds + "");
        editor.commit();
    }


    @Override
    public void onAdLoaded(MaxAd ad) {

        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempt

        retryCount = 0;

    }

    @Override
    public void onAdLoadFailed(String s, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

}
