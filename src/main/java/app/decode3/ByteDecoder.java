/*
 * Holds two public, mutable static ints, key and mask, both starting at zero.
 */
package app.decode3;

public final class ByteDecoder {
    public static int key;
    public static int mask;
}
