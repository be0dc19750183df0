package text.decode.gamma;

/**
 * Holds one static int, mask, zero until some code assigns it.
 */
public final class XorHexDecoder {
    public static int mask;
}
