// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * Wraps the native-ad options.
 */
public class p2 {
    public final c.c.b.b.a.x.d_2 a;

    public p2(c.c.b.b.a.x.d_2 a) {
        this.a = a;
    }
}
