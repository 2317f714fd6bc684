// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

/**
 * Video options; a says start muted.
 */
public class u {
    public final boolean a;

    public u(u.a builder, Object unused) {
        this.a = builder.a;
    }

    public static class a {
        public boolean a;
    }
}
