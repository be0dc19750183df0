/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.appcompat.app;

public final class _u6dfu6e3u6e2u6e1u6e7 {
    public static int seed;
}
