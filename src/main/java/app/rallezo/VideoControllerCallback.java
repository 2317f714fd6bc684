package app.rallezo;

/**
 * Video callback attached by loadNativeAd. a() does nothing.
 */
public class VideoControllerCallback extends c.c.b.b.a.t.a {

    public final AdSupportActivity activity;

    @Override
    public void a() {
    }

    public VideoControllerCallback(AdSupportActivity activity) {
        this.activity = activity;
    }

}
