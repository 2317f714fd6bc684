// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import android.content.Context;

/**
 * The banner ad view.
 */
public class h extends j {
    public h(Context context) {
        super(context);
    }
}
