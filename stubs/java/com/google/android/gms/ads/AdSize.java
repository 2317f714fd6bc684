// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

/**
 * AdSize, a banner size in dp; BANNER is the standard 320x50 banner.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int a;
    public final int b;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
