/*
 * Declares one public static int named seed, zero until assigned.
 */
package com.google.android.material.navigation;

public final class _u6e8u6dfu6e4u6e3 {
    public static int seed;
}
