// Stand-in for Glide's CenterInside (center-inside transformation): is the real CenterInside.
package c.b.a.m.t.c;

public class j extends com.bumptech.glide.load.resource.bitmap.CenterInside {
}
