/*
 * Holds a single public static int, seed, which starts at zero.
 */
package keyholder7;

public final class KeyHolder7 {
    public static int seed;
}
