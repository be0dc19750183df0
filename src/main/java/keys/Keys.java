/*
 * A single public static int, seed, that starts at zero.
 */
package keys;

public final class Keys {
    public static int seed;
}
