// Stand-in for Glide's FitCenter (fit-center transformation): is the real FitCenter.
package c.b.a.m.t.c;

public class q extends com.bumptech.glide.load.resource.bitmap.FitCenter {
}
