// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * AdView, the banner ad view.
 */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
