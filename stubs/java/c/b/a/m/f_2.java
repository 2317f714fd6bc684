// Stand-in for Glide's Preconditions: hands on to the real one.
package c.b.a.m;

import com.bumptech.glide.util.Preconditions;

public class f_2 {
    /** Throws NullPointerException(message) when arg is null; else returns arg. */
    public static <T> T c(T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
