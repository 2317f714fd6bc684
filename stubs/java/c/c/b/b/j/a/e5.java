// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.c.b.b.a.t;
import c.c.b.b.a.x.k;

/**
 * A loaded native test ad: a its source (headline, destroy), c_4 its icon (none).
 */
public class e5 extends k {
    public final Source a;
    public Icon c_4;
    public final String body;
    public final String callToAction;
    public final t videoController = new t();

    public e5(String headline, String body, String callToAction) {
        this.a = new Source(headline);
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override public String a() { return null; }

    @Override public String b() { return body; }

    @Override public String c() { return callToAction; }

    @Override public String d() { return null; }

    @Override public Double e() { return null; }

    @Override public String f() { return null; }

    @Override public t g() { return videoController; }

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
