/*
 * Holds one public static int, seed, which is zero until some code assigns it.
 */
package com.app.movie.fragment;

public final class KeyHolder6 {
    public static int seed;
}
