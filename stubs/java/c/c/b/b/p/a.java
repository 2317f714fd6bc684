// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.p;

/** Frame size: width a, height b. */
public class a {
    public int a;
    public int b;
}
