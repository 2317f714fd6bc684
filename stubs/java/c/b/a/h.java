// Stand-in for Glide's RequestBuilder: collects model and options, then hands the load on to the real Glide.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public class h extends c.b.a.q.a {
    private final RequestManager manager;
    /** Transcode (result) class. */
    public final Class C;
    /** Model (URL, path, ...). */
    public Object F;
    /** Whether F was set. */
    public boolean I;

    public h(RequestManager glide, i requestManager, Class transcodeClass, Context context) {
        manager = glide;
        C = transcodeClass;
    }

    /** Copy of this builder, so options can change without touching the original. */
    public h c_5() {
        return (h) copy();
    }

    /** Starts loading F with options into target, delivering results on executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void s(c.b.a.q.h.e_2 target, RequestListener listener, c.b.a.q.a options, Executor executor) {
        if (!I) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        RequestOptions real = new RequestOptions();
        if (options.d != null) {
            real = real.downsample(options.d.d);
        }
        if (options.e != null) {
            real = real.optionalTransform(options.e);
        }
        RequestBuilder builder = manager.as(C).load(F).apply(real);
        if (listener != null) {
            builder = builder.listener(listener);
        }
        final RequestBuilder load = builder;
        if (executor == null || executor == Executors.mainThreadExecutor()) {
            load.into(target.a); // real Glide delivers on the main thread itself
        } else {
            executor.execute(() -> load.into(target.a));
        }
    }
}
