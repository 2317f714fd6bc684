// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * Wraps the ad-events listener.
 */
public class xk2 {
    public final c.c.b.b.a.c_2 a;

    public xk2(c.c.b.b.a.c_2 a) {
        this.a = a;
    }
}
