// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layout of a native ad: knows which child view shows which asset, and the ad it shows.
 */
public class UnifiedNativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView, advertiserView;
    public UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setPriceView(View view) { priceView = view; }

    public void setStarRatingView(View view) { starRatingView = view; }

    public void setStoreView(View view) { storeView = view; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getHeadlineView() { return headlineView; }

    public View getBodyView() { return bodyView; }

    public View getCallToActionView() { return callToActionView; }

    public View getIconView() { return iconView; }

    public View getPriceView() { return priceView; }

    public View getStarRatingView() { return starRatingView; }

    public View getStoreView() { return storeView; }

    public View getAdvertiserView() { return advertiserView; }

    /**
     * Only stores the ad; unlike the SDK, nothing fills mediaView or tracks clicks and
     * impressions.
     */
    public void setNativeAd(UnifiedNativeAd ad) { nativeAd = ad; }
}
