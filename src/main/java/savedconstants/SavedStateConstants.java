package savedconstants;

/**
 * Holds one static int, mask, zero until some code assigns it.
 */
public final class SavedStateConstants {
    public static int mask;
}
