// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * UnifiedNativeAd, a loaded native ad: its advertiser, body, call to action, price, star rating,
 * store and video controller; null where the ad has no such asset.
 */
public abstract class UnifiedNativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract VideoController getVideoController();

    /** OnUnifiedNativeAdLoadedListener: hears a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
