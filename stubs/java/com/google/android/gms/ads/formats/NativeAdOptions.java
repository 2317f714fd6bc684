// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * NativeAdOptions, built from NativeAdOptions.Builder; e the video options.
 */
public class NativeAdOptions {
    public final VideoOptions e;

    public NativeAdOptions(NativeAdOptions.Builder builder) {
        this.e = builder.e;
    }

    public static class Builder {
        public VideoOptions e;

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
