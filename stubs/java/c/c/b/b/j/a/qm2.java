// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Native ad loader builder: U6 the ad listener, D3 the options, i6 the events listener, g7 builds.
 */
public class qm2 {
    public final Context context;
    public final String unitId;
    public m5 adListener;
    public p2 options;
    public xk2 eventListener;

    public qm2(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void U6(m5 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void D3(p2 options) throws RemoteException {
        this.options = options;
    }

    public void i6(xk2 listener) throws RemoteException {
        this.eventListener = listener;
    }

    public qm2 g7() throws RemoteException {
        return this;
    }

    /** Hands a plain test ad to the listeners on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a.onUnifiedNativeAdLoaded(new e5("Test ad", "A stand-in native ad.", "Open"));
                }
                if (eventListener != null) {
                    eventListener.a.onAdLoaded();
                }
            }
        });
    }
}
