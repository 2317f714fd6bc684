// Stand-in for Glide's BitmapImageViewTarget: wraps the real one.
package c.b.a.q.h;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(new BitmapImageViewTarget(view));
    }
}
