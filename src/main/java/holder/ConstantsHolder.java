/*
 * Declares a single public static int, mask, starting at zero.
 */
package holder;

public final class ConstantsHolder {
    public static int mask;
}
