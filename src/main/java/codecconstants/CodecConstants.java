/*
 * Holds one public, mutable static int named salt, which starts at zero.
 */
package codecconstants;

public final class CodecConstants {
    public static int salt;
}
