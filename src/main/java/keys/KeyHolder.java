/*
 * Holds one public static int, key, which is zero until assigned.
 */
package keys;

public final class KeyHolder {
    public static int key;
}
