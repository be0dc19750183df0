/*
 * Declares a single public static int named seed, zero until assigned.
 */
package com.app.music.adapter;

public final class AdapterStringDecoder {
    public static int seed;
}
