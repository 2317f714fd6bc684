/*
 * Holds the AdSupportActivity passed in at construction; a new instance is made for each loaded
 * native ad that carries a video.
 */
package app.rallezo;

import com.google.android.gms.ads.VideoController;

/**
 * Video callback attached by loadNativeAd. onVideoEnd() does nothing.
 */
public class VideoControllerCallback extends VideoController.VideoLifecycleCallbacks {

    public final AdSupportActivity activity;

    @Override
    public void onVideoEnd() {
    }

    public VideoControllerCallback(AdSupportActivity activity) {
        this.activity = activity;
    }

}
