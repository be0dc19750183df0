/*
 * Keeps only a static int, seed, which is zero until set.
 */
package keyholder1;

public final class KeyHolder1 {
    public static int seed;
}
