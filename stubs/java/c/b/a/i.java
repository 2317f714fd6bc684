// Stand-in for Glide's RequestManager: holds the real RequestManager and its Context.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class i {
    public final RequestManager a;
    public final Context b;

    public i(RequestManager manager, Context context) {
        a = manager;
        b = context;
    }
}
