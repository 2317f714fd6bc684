// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * Wraps the ad-events listener.
 */
public class xk2 {
    public final com.google.android.gms.ads.AdListener a;

    public xk2(com.google.android.gms.ads.AdListener a) {
        this.a = a;
    }
}
