package xyz.doikki.videoplayer.controller;

/**
 * Holds one static int, seed, zero until some code assigns it.
 */
public final class _u6dfu6e7u6e5u6e6u6e3 {
    public static int seed;
}
