// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads;

import c.c.b.b.j.a.do2;

/**
 * VideoController, the video controller of a native ad: a is its lock, b the video (none in test
 * ads).
 */
public class VideoController {
    public final Object a = new Object();
    public do2 b;
    public VideoLifecycleCallbacks callback;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        // Only stored; onVideoEnd() never fires here.
        this.callback = callback;
    }

    /** VideoLifecycleCallbacks, the video lifecycle callback; onVideoEnd() is "video ended". */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
