// Stand-in for Glide's DownsampleStrategy: wraps the real strategies.
package c.b.a.m.t.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class l {
    public static final l a = new l(DownsampleStrategy.FIT_CENTER);
    public static final l b = new l(DownsampleStrategy.CENTER_INSIDE);
    public static final l c_4 = new l(DownsampleStrategy.CENTER_OUTSIDE);

    public final DownsampleStrategy d;

    private l(DownsampleStrategy real) {
        d = real;
    }
}
