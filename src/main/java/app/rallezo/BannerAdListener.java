package app.rallezo;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Reveals the banner container that setupBanner hid when onAdLoaded() fires.
 */
public class BannerAdListener extends AdListener {

    public final AdSupportActivity activity;

    @Override
    public void onAdLoaded() {
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    public BannerAdListener(AdSupportActivity activity) {
        this.activity = activity;
    }
}
