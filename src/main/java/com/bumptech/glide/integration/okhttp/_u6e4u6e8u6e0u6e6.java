/*
 * Declares a public static int field seed, which starts at zero.
 */
package com.bumptech.glide.integration.okhttp;

public final class _u6e4u6e8u6e0u6e6 {
    public static int seed;
}
