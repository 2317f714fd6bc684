/*
 * Starts ScannedFilesActivity from the held TextResultActivity with the key_ad_served extra set to
 * true. It then asks that activity to show its interstitial if RequestFactory.enabled is set and a
 * network is reachable.
 */
package app.rallezo;

import android.content.Intent;

import app.sync.RequestFactory;

import com.garrevel.ocrreader.ScannedFilesActivity;
import com.garrevel.ocrreader.TextResultActivity;

public class ScannedFilesLaunchRunnable implements Runnable {

    public final TextResultActivity activity;

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, ScannedFilesActivity.class).putExtra("key_ad_served", true));
        if (RequestFactory.enabled && this.activity.isNetworkAvailable(this.activity)) {
            this.activity.showInterstitial();
        }
    }

    public ScannedFilesLaunchRunnable(TextResultActivity activity) {
        this.activity = activity;
    }
}
