/*
 * One public static int field, seed, with the default value zero.
 */
package com.arialyy.aria.core.manager;

public final class _u6dfu6e5u6e2u6e5u6e1 {
    public static int seed;
}
