/*
 * Keeps one mutable public static int, seed, that starts at zero.
 */
package com.app.music.fragment;

public final class SeedHolder {
    public static int seed;
}
