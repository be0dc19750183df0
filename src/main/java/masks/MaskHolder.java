/*
 * Holds a single public static int named key, starting at zero.
 */
package masks;

public final class MaskHolder {
    public static int key;
}
