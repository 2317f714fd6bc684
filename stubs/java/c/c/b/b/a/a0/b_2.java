// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.a.a0;

/**
 * The SDK's start status.
 */
public class b_2 {
}
