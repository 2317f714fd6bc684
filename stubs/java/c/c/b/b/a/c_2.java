// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

/**
 * Ad listener: C() loaded, t(n) failed to load, p() closed.
 */
public abstract class c_2 {
    public void C() {
    }

    public void t(n error) {
    }

    public void p() {
    }
}
