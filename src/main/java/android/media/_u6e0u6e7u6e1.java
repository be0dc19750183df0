/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package android.media;

public final class _u6e0u6e7u6e1 {
    public static int seed;
}
