/*
 * Declares one static int field, seed, zero until some code sets it.
 */
package com.google.android.exoplayer2.source.hls;

public final class _u6dfu6e7u6e4u6e3u6df {
    public static int seed;
}
