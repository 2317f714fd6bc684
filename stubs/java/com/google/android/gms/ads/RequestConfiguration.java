// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import java.util.List;

/**
 * RequestConfiguration: content ratings, test device ids.
 */
public class RequestConfiguration {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final String e;

    public RequestConfiguration(int a, int b, String c, List<String> testDeviceIds, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = testDeviceIds;
        this.e = e;
    }
}
