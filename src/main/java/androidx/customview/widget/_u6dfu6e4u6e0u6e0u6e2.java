/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.customview.widget;

public final class _u6dfu6e4u6e0u6e0u6e2 {
    public static int seed;
}
