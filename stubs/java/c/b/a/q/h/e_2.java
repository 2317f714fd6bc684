// Stand-in for Glide's ImageViewTarget: holds the real Glide target.
package c.b.a.q.h;

import com.bumptech.glide.request.target.Target;

public abstract class e_2 {
    public final Target<?> a;

    protected e_2(Target<?> real) {
        a = real;
    }
}
