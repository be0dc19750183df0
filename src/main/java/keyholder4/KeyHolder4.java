/*
 * Declares one mutable public static int, seed, initially zero.
 */
package keyholder4;

public final class KeyHolder4 {
    public static int seed;
}
