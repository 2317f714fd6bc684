// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a.a0;

/**
 * Hears when the SDK has started.
 */
public interface c_2 {
    void a(b_2 status);
}
