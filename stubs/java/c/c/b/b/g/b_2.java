// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.g;

/** Wraps the image handed to the recognizer. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
