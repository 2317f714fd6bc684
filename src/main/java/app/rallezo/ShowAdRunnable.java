package app.rallezo;

import app.sync.RequestFactory;

import com.garrevel.ocrreader.PrivacyActivity;

/**
 * Shows the ad when one is loaded and allowed, otherwise moves on.
 */
public class ShowAdRunnable implements Runnable {

    public final PrivacyActivity.SplashTask owner;

    public ShowAdRunnable(PrivacyActivity.SplashTask owner) { this.owner = owner; }

    @Override
    public void run() {

        AdSupportActivity activity = owner.outer;
        c.c.b.b.a.m ad;
        boolean adReady;
        // the ad is shown only when ads are enabled, allowed and one is ready
        if (RequestFactory.enabled && activity.isNetworkAvailable(activity) && (ad = activity.interstitialAd) != null) {
            // Whatever ad.a() returns decides between showInterstitial and goToMain.
            adReady = ad.a();
        } else {
            adReady = false;
        }

        if (adReady) {

            owner.outer.showInterstitial();
        }
        else {

            owner.outer.goToMain();
        }
    }
}
