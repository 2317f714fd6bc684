package app.rallezo;

import android.content.Intent;

import app.sync.RequestFactory;

import com.garrevel.ocrreader.ScannedFilesActivity;

/**
 * Opens the scanned-files screen with key_ad_served true, reaching the activity through the export
 * callback's field.
 */
public class DelayedScannedFilesLaunch implements Runnable {

    public final TextResultCallback activity;

    @Override
    public void run() {
        this.activity.activity.startActivity(new Intent(this.activity.activity, ScannedFilesActivity.class).putExtra("key_ad_served", true));
        // The interstitial is shown only when RequestFactory.enabled is true and a network is
        // available.
        if (RequestFactory.enabled && this.activity.activity.isNetworkAvailable(this.activity.activity)) {
            this.activity.activity.showInterstitial();
        }
    }

    public DelayedScannedFilesLaunch(TextResultCallback activity) {
        this.activity = activity;
    }
}
