// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * BaseAdView, the banner view: loadAd(request) "loads" a plain test banner and calls the listener's
 * onAdLoaded().
 */
public class BaseAdView extends FrameLayout {
    public AdSize size;
    public String unitId;
    public AdListener listener;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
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
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Destroy. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** Pause. */
    public void pause() {
    }

    /** Resume. */
    public void resume() {
    }
}
