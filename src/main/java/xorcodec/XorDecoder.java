package xorcodec;

/**
 * Holds one static int, key, zero until some code assigns it.
 */
public final class XorDecoder {
    public static int key;
}
