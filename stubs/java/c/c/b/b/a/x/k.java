// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a.x;

import c.c.b.b.a.t;

/**
 * A loaded native ad: a() advertiser, b() body, c() call to action, d() price, e() star rating,
 * f() store, g() video controller; null where the ad has no such asset.
 */
public abstract class k {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public abstract t g();

    /** Hears a loaded native ad. */
    public interface a {
        void d(k ad);
    }
}
