/*
 * Loads an interstitial used as an app-open ad and shows it when the app goes from no started
 * activities to one. The constructor registers this object for every activity's lifecycle
 * callbacks and starts the first load. Each close clears isShowingAd, starts a fresh load and, if
 * the splash is still visible and not finishing, runs the splash task. startedActivities counts
 * starts minus stops, so it is zero only while no activity is started.
 */
package com.garrevel.ocrreader.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import app.sync.RequestFactory;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.PrivacyActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows a full-screen app-open ad when the app comes to the foreground. The splash skips its
 * wait while the ad shows, so closing the ad lets a waiting splash go on.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and shared by all instances; true from just before show() until onAdClosed, and a
     * start while it is true shows nothing.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public InterstitialAd appOpenAd;
    public int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        appOpenAd = new InterstitialAd(application);
        appOpenAd.setAdUnitId(application.getResources().getString(R.string.ad_app_open));
        appOpenAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                isShowingAd = false;
                // Replaces appOpenAd with a new instance and a new load, ready for the next return
                // to the foreground.
                fetchAd();
                PrivacyActivity splash = PrivacyActivity.instance;
                if (splash != null && !splash.isFinishing() && splash.mSplash.getVisibility() == View.VISIBLE) {
                    PrivacyActivity.runSplashTask(splash);
                }
            }
        });
        appOpenAd.loadAd(RequestFactory.createRequest());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd.isLoaded()) {
            // The post-increment tests the old count, so a second activity starting while one is
            // already started (count 1) shows nothing. An ad still loading is skipped, not waited
            // for.
            isShowingAd = true;
            appOpenAd.show();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; when the last started activity stops, the
        // count is back to 0 and the next start counts as a foreground return.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
