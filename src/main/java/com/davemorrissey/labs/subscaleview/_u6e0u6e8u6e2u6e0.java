/*
 * Keeps only a static int, seed, that is zero until assigned.
 */
package com.davemorrissey.labs.subscaleview;

public final class _u6e0u6e8u6e2u6e0 {
    public static int seed;
}
