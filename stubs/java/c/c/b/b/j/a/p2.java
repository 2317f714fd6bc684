// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * Wraps the native-ad options.
 */
public class p2 {
    public final com.google.android.gms.ads.formats.NativeAdOptions a;

    public p2(com.google.android.gms.ads.formats.NativeAdOptions a) {
        this.a = a;
    }
}
