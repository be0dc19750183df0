/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.tracing;

public final class _u6dfu6e2u6e2u6e5u6e0 {
    public static int seed;
}
