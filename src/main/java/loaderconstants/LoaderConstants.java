/*
 * Declares one public static int, mask, which is zero until assigned.
 */
package loaderconstants;

public final class LoaderConstants {
    public static int mask;
}
