/*
 * Declares a public static int named mask, defaulting to zero.
 */
package keys;

public final class KeyConstants {
    public static int mask;
}
