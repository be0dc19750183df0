/*
 * Holds one public, mutable static int named key, which starts at zero.
 */
package charcodec;

public final class CharDecoder {
    public static int key;
}
