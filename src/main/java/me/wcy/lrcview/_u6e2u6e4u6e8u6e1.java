/*
 * One public static int field, seed, which is zero until written.
 */
package me.wcy.lrcview;

public final class _u6e2u6e4u6e8u6e1 {
    public static int seed;
}
