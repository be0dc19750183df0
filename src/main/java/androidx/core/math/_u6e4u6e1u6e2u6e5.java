/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.core.math;

public final class _u6e4u6e1u6e2u6e5 {
    public static int seed;
}
