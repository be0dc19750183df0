/*
 * Declares a single public static int, seed, zero until assigned.
 */
package constants;

public final class MotionParseKeys {
    public static int seed;
}
