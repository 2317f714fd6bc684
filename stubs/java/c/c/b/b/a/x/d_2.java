// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a.x;

import c.c.b.b.a.u;

/**
 * Native ad options, built from d_2.a; e the video options.
 */
public class d_2 {
    public final u e;

    public d_2(d_2.a builder) {
        this.e = builder.e;
    }

    public static class a {
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
