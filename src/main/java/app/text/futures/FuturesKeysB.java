/*
 * Holds one public, mutable static int named futuresKey, which starts at zero.
 */
package app.text.futures;

public final class FuturesKeysB {
    public static int futuresKey;
}
