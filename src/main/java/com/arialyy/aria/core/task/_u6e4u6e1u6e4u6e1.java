/*
 * Holds a single static int named seed, zero until written.
 */
package com.arialyy.aria.core.task;

public final class _u6e4u6e1u6e4u6e1 {
    public static int seed;
}
