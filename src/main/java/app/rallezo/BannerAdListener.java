package app.rallezo;

import android.view.View;

/**
 * Reveals the banner container that setupBanner hid when C() fires.
 */
public class BannerAdListener extends c.c.b.b.a.c_2 {

    public final AdSupportActivity activity;

    @Override
    public void C() {
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    public BannerAdListener(AdSupportActivity activity) {
        this.activity = activity;
    }
}
