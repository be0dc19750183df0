/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.startup;

public final class _u6dfu6e4u6e8u6e3u6e4 {
    public static int seed;
}
