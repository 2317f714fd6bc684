// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.a0.b_2;
import c.c.b.b.a.a0.c_2;

/**
 * The SDK's entry points.
 */
public class p {
    public static r requestConfiguration;
    public static boolean initialized;

    /** Starts the SDK; the listener hears when it is ready. */
    public static void q(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.a(new b_2());
            }
        });
    }

    public static void r(r configuration) {
        requestConfiguration = configuration;
    }

    /** Not-null check. */
    public static void j(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
