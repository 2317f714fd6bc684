// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

/**
 * LoadAdError, a load error: b its message, d its cause.
 */
public class LoadAdError {
    public final String b;
    public final Object d;

    public LoadAdError(String message, Object cause) {
        this.b = message;
        this.d = cause;
    }
}
