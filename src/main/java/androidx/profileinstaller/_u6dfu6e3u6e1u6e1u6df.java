/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.profileinstaller;

public final class _u6dfu6e3u6e1u6e1u6df {
    public static int seed;
}
