// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

import android.content.Context;
import java.io.File;

/** Gives a Tesseract-backed recognizer when a tesseract executable is on PATH. */
public class n implements m7<d_2> {

    public n(Context context, m options) {
    }

    @Override
    public d_2 b() {
        for (String dir : String.valueOf(System.getenv("PATH")).split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) {
                return new d_2();
            }
        }
        return null;
    }
}
