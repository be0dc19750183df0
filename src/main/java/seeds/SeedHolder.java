/*
 * Holds one static int, seed, zero until some code assigns it.
 */
package seeds;

public final class SeedHolder {
    public static int seed;
}
