// Stand-in for Glide's entry point (Glide.with): hands on to the real Glide.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class b_2 {
    /** Request manager for context, backed by the real Glide.with(context). */
    public static i d(Context context) {
        return new i(Glide.with(context), context);
    }
}
