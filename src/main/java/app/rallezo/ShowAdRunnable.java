package app.rallezo;

import app.rallezo.ads.AdSettings;

import com.garrevel.ocrreader.PrivacyActivity;

/**
 * Shows the ad when one is loaded and allowed, otherwise moves on.
 */
public class ShowAdRunnable implements Runnable {

    public final PrivacyActivity.AdCheckTask owner;

    public ShowAdRunnable(PrivacyActivity.AdCheckTask owner) { this.owner = owner; }

    @Override
    public void run() {

        BaseActivity activity = owner.outer;
        c.c.b.b.a.m ad;
        boolean adReady;
        // the ad is shown only when ads are enabled, allowed and one is ready
        if (AdSettings.enabled && activity.canShowAd(activity) && (ad = activity.ad) != null) {
            // Whatever ad.a() returns decides between showAd and proceed.
            adReady = ad.a();
        } else {
            adReady = false;
        }

        if (adReady) {

            owner.outer.showAd();
        }
        else {

            owner.outer.proceed();
        }
    }
}
