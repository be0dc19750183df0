/*
 * Declares only a public static int, seed, initially zero.
 */
package com.arialyy.aria.core.queue.pool;

public final class _u6dfu6e1u6e1u6e1u6e4 {
    public static int seed;
}
