/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.exifinterface;

public final class _u6e4u6e7u6e7u6e0 {
    public static int seed;
}
