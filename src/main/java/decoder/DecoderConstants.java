/*
 * Holds one public static int, value, which is zero until assigned.
 */
package decoder;

public final class DecoderConstants {
    public static int value;
}
