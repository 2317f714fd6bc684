/*
 * Opens ScannedFilesActivity with key_ad_served set to true, from the TextResultActivity reached
 * through the held TextResultCallback. It then shows an interstitial only when
 * RequestFactory.enabled is set and a network is available.
 */
package app.rallezo;

import android.content.Intent;

import app.sync.RequestFactory;

import com.garrevel.ocrreader.ScannedFilesActivity;

public class DelayedScannedFilesLaunch implements Runnable {

    public final TextResultCallback callback;

    @Override
    public void run() {
        this.callback.activity.startActivity(new Intent(this.callback.activity, ScannedFilesActivity.class).putExtra("key_ad_served", true));
        if (RequestFactory.enabled && this.callback.activity.isNetworkAvailable(this.callback.activity)) {
            this.callback.activity.showInterstitial();
        }
    }

    public DelayedScannedFilesLaunch(TextResultCallback callback) {
        this.callback = callback;
    }
}
