// Stand-in for Glide's CenterCrop (center-crop transformation): is the real CenterCrop.
package c.b.a.m.t.c;

public class i extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
