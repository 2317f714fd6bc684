// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

/**
 * VideoOptions; a says start muted.
 */
public class VideoOptions {
    public final boolean a;

    public VideoOptions(VideoOptions.Builder builder, Object unused) {
        this.a = builder.a;
    }

    public static class Builder {
        public boolean a;
    }
}
