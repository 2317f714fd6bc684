package app.rallezo;

import app.sync.RequestFactory;

import com.garrevel.ocrreader.PrivacyActivity;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the ad when one is loaded and allowed, otherwise moves on.
 */
public class ShowAdRunnable implements Runnable {

    public final PrivacyActivity.SplashTask owner;

    public ShowAdRunnable(PrivacyActivity.SplashTask owner) { this.owner = owner; }

    @Override
    public void run() {

        AdSupportActivity activity = owner.outer;
        InterstitialAd ad;
        boolean adReady;
        // the ad is shown only when ads are enabled, allowed and one is ready
        if (RequestFactory.enabled && activity.isNetworkAvailable(activity) && (ad = activity.interstitialAd) != null) {
            // Whatever ad.isLoaded() returns decides between showInterstitial and goToMain.
            adReady = ad.isLoaded();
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
