// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * The SDK's client registry; j.b is the ad client.
 */
public class cm2 {
    public static final cm2 j = new cm2();
    public final ql2 b = new ql2();
}
