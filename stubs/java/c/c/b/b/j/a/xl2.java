// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.content.Context;

/**
 * Makes the native ad loader builder for one ad unit.
 */
public class xl2 {
    public final String unitId;

    public xl2(ql2 client, Context context, String unitId, ya adapterCreator) {
        this.unitId = unitId;
    }

    public qm2 b(Context context, boolean unused) {
        return new qm2(context, unitId);
    }
}
