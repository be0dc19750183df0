/*
 * One public static int named seed, with a default of zero.
 */
package jp.co.cyberagent.android.gpuimage;

public final class _u6e2u6dfu6e7u6e8 {
    public static int seed;
}
