package seedtable;

/**
 * Holds one static int, seed, zero until some code assigns it.
 */
public final class SeedTable {
    public static int seed;
}
