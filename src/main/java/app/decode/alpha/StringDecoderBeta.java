/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package app.decode.alpha;

public final class StringDecoderBeta {
    public static int seed;
}
