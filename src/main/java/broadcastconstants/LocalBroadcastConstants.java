/*
 * Holds one public, mutable static int named mask, which starts at zero.
 */
package broadcastconstants;

public final class LocalBroadcastConstants {
    public static int mask;
}
