// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

/**
 * An ad request, built from e_2.a.
 */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
