/*
 * Holds one public, mutable static int named pooledKey, which starts at zero.
 */
package app.text.keys;

public final class PooledKeys {
    public static int pooledKey;
}
