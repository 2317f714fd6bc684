// Part of the replacement for the on-device text recognizer, handing on to Tesseract.
package c.c.b.b.j.l;

/** One recognised line: block number j, place k within the block, text e. */
public class h {
    public int j;
    public int k;
    public String e;
}
