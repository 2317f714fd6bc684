// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

/**
 * A load error: b its message, d its cause.
 */
public class n {
    public final String b;
    public final Object d;

    public n(String message, Object cause) {
        this.b = message;
        this.d = cause;
    }
}
