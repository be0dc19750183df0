/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.arch.core.executor;

public final class _u6dfu6e0u6e2u6e2u6df {
    public static int seed;
}
