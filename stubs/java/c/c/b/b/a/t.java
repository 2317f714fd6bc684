// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import c.c.b.b.j.a.do2;

/**
 * Video controller of a native ad: a is its lock, b the video (none in test ads).
 */
public class t {
    public final Object a = new Object();
    public do2 b;
    public t.a callback;

    public void a(t.a callback) {
        this.callback = callback;
    }

    /** Video lifecycle callback; a() is "video ended". */
    public abstract static class a {
        public void a() {
        }
    }
}
