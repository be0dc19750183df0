/*
 * A single mutable static int, seed, initialised to zero by default.
 */
package com.google.android.material.circularreveal.cardview;

public final class u6e5u6e5u6e2u6e8 {
    public static int seed;
}
