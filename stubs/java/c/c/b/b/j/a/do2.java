// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.os.RemoteException;

/**
 * A native ad's video; c0() its aspect ratio.
 */
public interface do2 {
    float c0() throws RemoteException;
}
