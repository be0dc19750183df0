/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package app.util;

public final class BinaryDecoder {
    public static int seed;
}
