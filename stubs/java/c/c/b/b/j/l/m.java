// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

/** Recognizer options; none are needed. */
public class m {
}
