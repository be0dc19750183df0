/*
 * One mutable public static int, seed, defaulting to zero.
 */
package com.arialyy.aria.publiccomponent;

public final class _u6dfu6e6u6e6u6e8u6e5 {
    public static int seed;
}
