/*
 * Holds only a public static int, seed, which starts at zero.
 */
package com.google.android.material.circularreveal.cardview;

public final class _u6e3u6e6u6e4u6e3 {
    public static int seed;
}
