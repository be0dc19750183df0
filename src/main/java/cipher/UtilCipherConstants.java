/*
 * Holds one public, mutable static int named value, which starts at zero.
 */
package cipher;

public final class UtilCipherConstants {
    public static int value;
}
