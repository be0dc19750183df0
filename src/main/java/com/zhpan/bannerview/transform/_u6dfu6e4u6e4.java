/*
 * Holds only a public static int, seed, which starts at zero.
 */
package com.zhpan.bannerview.transform;

public final class _u6dfu6e4u6e4 {
    public static int seed;
}
