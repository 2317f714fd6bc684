// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

/** Supplies a recognizer. */
public interface m7<T> {
    /** The recognizer, or null when none is available. */
    T b();
}
