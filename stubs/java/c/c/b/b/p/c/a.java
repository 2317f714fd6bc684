// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.p.c;

import android.util.SparseArray;
import c.c.b.b.j.l.h;

/** A text block: its lines in key order. */
public class a {
    public final h[] a;

    public a(SparseArray<?> lines) {
        a = new h[lines.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = (h) lines.valueAt(i);
        }
    }
}
