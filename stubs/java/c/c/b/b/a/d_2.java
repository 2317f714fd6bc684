// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.j.a.qm2;

/**
 * Native ad loader built from the builder qm2.
 */
public class d_2 {
    public final Context context;
    public final qm2 builder;

    public d_2(Context context, qm2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(e_2 request) {
        builder.load();
    }
}
