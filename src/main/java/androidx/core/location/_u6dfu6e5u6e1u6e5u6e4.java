/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.core.location;

public final class _u6dfu6e5u6e1u6e5u6e4 {
    public static int seed;
}
