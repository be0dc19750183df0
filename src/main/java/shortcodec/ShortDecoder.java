/*
 * Holds one static int, key, zero until some code assigns it.
 */
package shortcodec;

public final class ShortDecoder {
    public static int key;
}
