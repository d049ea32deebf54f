package text;

/**
 * R8-outlined StringBuilder helper the copies call (BoundsChecks): a builder of the given capacity with the text
 * and then the number appended.
 */
public final class Messages {

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
