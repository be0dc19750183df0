/*
 * Holds one static int, value, zero until some code assigns it.
 */
package resources;

public final class ResourceConstants {
    public static int value;
}
