// Stand-in for Glide's Util: hands on to the real one.
package c.b.a.s;

import com.bumptech.glide.util.Util;

public class j {
    /** Throws IllegalArgumentException off the main thread. */
    public static void a() {
        Util.assertMainThread();
    }
}
