// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

import android.graphics.Rect;

/** Region to recognise; empty means the whole frame. */
public class j {
    public Rect a;

    public j(Rect a) {
        this.a = a;
    }
}
