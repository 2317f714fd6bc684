// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

/**
 * Wraps the native-ad listener.
 */
public class m5 {
    public final c.c.b.b.a.x.k.a a;

    public m5(c.c.b.b.a.x.k.a a) {
        this.a = a;
    }
}
