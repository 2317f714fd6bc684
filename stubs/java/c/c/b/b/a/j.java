// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner view: b(request) "loads" a plain test banner and calls the listener's C().
 */
public class j extends FrameLayout {
    public f_2 size;
    public String unitId;
    public c_2 listener;
    public boolean destroyed;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Test ad");
                label.setGravity(Gravity.CENTER);
                label.setBackgroundColor(0xFFFFF8E1);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(label, new LayoutParams((int) (size.a * density), (int) (size.b * density)));
                if (listener != null) {
                    listener.C();
                }
            }
        });
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
