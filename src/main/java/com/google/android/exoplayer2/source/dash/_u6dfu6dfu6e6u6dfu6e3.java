/*
 * A single public static int named seed, with default value zero.
 */
package com.google.android.exoplayer2.source.dash;

public final class _u6dfu6dfu6e6u6dfu6e3 {
    public static int seed;
}
