// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A loaded native test ad: a its source (headline, destroy), c_4 its icon (none).
 */
public class e5 extends UnifiedNativeAd {
    public final Source a;
    public Icon c_4;
    public final String body;
    public final String callToAction;
    public final VideoController videoController = new VideoController();

    public e5(String headline, String body, String callToAction) {
        this.a = new Source(headline);
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override public String getAdvertiser() { return null; }

    @Override public String getBody() { return body; }

    @Override public String getCallToAction() { return callToAction; }

    @Override public String getPrice() { return null; }

    @Override public Double getStarRating() { return null; }

    @Override public String getStore() { return null; }

    @Override public VideoController getVideoController() { return videoController; }

    public static class Source {
        public final String headline;
        public boolean destroyed;

        public Source(String headline) {
            this.headline = headline;
        }

        public String f() throws RemoteException {
            return headline;
        }

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }

    public static class Icon {
        public Drawable b;
    }
}
