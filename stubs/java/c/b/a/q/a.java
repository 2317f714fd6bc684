// Stand-in for Glide's BaseRequestOptions: flags plus the chosen downsample strategy and transformation.
package c.b.a.q;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class a implements Cloneable {
    public int a_5;
    /** Whether a transformation may be added. */
    public boolean n = true;
    /** Scale-only (or no) transform. */
    public boolean y;
    public c.b.a.m.t.c.l d;
    public BitmapTransformation e;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** Sets downsample strategy and transformation; returns this. */
    public a g(c.b.a.m.t.c.l strategy, BitmapTransformation transformation) {
        d = strategy;
        e = transformation;
        a_5 |= 2048; // transformation-set flag
        return this;
    }

    protected a copy() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
