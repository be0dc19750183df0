/*
 * One static int field named seed, zero until some code writes it.
 */
package keys;

public final class FuturesKeysB {
    public static int seed;
}
