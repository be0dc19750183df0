package values;

/**
 * Holds one static int, seed, zero until some code assigns it.
 */
public final class MotionParseKeysB {
    public static int seed;
}
