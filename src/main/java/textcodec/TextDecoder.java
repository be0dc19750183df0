package textcodec;

/**
 * Holds one static int, key, zero until some code assigns it.
 */
public final class TextDecoder {
    public static int key;
}
