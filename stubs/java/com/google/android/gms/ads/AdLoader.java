// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.b.j.a.qm2;

/**
 * AdLoader, the native ad loader, built from the builder qm2.
 */
public class AdLoader {
    public final Context context;
    public final qm2 builder;

    public AdLoader(Context context, qm2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        builder.load();
    }
}
