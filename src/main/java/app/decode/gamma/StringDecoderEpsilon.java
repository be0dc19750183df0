/*
 * Holds one public, mutable static int named value, which starts at zero.
 */
package app.decode.gamma;

public final class StringDecoderEpsilon {
    public static int value;
}
