// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Full-screen ad: b(request) loads a plain test ad (C()); a() is true once loaded and not yet
 * shown; f() shows it, and it closes at once (p()).
 */
public class m {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String unitId;
    public c_2 listener;
    public boolean loaded;
    public boolean shown;

    public m(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.C();
                }
            }
        });
    }

    public boolean a() {
        return loaded && !shown;
    }

    public void f() {
        if (!a()) {
            return;
        }
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.p();
                }
            }
        });
    }
}
