/*
 * Keeps a single public static int, seed, defaulting to zero.
 */
package com.google.android.material.radiobutton;

public final class _u6dfu6e4u6e7u6e3u6e2 {
    public static int seed;
}
