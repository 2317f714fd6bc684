// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

/**
 * AdListener: onAdLoaded() loaded, onAdFailedToLoad(error) failed to load, onAdClosed() closed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
