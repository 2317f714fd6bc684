// Stand-in for Glide's DrawableImageViewTarget: wraps the real one.
package c.b.a.q.h;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(new DrawableImageViewTarget(view));
    }
}
