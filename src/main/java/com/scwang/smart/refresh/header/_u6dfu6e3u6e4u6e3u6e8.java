/*
 * One static int field named seed, which is zero until written.
 */
package com.scwang.smart.refresh.header;

public final class _u6dfu6e3u6e4u6e3u6e8 {
    public static int seed;
}
