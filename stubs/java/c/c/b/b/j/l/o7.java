// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

/** Frame parameters: width a, height b, rotation code e. */
public class o7 {
    public int a;
    public int b;
    public int c_4;
    public long d;
    public int e;
}
