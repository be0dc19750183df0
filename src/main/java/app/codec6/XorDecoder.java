/*
 * Holds one public, mutable static int named keyOffset, which starts at zero.
 */
package app.codec6;

public final class XorDecoder {
    public static int keyOffset;
}
