// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a;

/**
 * A banner size in dp; l is the standard 320x50 banner.
 */
public class f_2 {
    public static final f_2 l = new f_2(320, 50);
    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
