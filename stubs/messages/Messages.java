package messages;

/**
 * R8-outlined StringBuilder helper app/oblanex/ProgressButtonUtils calls: a builder of the given
 * capacity with the text and then the index appended.
 */
public final class Messages {
    private Messages() {
    }

    public static String withIndex(int capacity, String text, int index) {
        return new StringBuilder(capacity).append(text).append(index).toString();
    }
}
