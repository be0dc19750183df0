package utilconstants;

/**
 * Holds one static int, salt, zero until some code assigns it.
 */
public final class UtilConstants {
    public static int salt;
}
