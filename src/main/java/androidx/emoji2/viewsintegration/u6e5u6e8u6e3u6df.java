/*
 * Holds one public, mutable static int named seed, which starts at zero.
 */
package androidx.emoji2.viewsintegration;

public final class u6e5u6e8u6e3u6df {
    public static int seed;
}
