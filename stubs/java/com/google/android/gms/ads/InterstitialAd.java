// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * InterstitialAd, a full-screen ad: loadAd(request) loads a plain test ad (onAdLoaded());
 * isLoaded() is true once loaded and not yet shown; show() shows it, and it closes at once
 * (onAdClosed()).
 */
public class InterstitialAd {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String unitId;
    public AdListener listener;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the SDK, shown is never reset, so reloading after show() leaves
                // isLoaded() false.
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded && !shown;
    }

    public void show() {
        if (!isLoaded()) {
            return;
        }
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
