package text;

/**
 * R8-outlined StringBuilder helper app/barcode/mlkit/RemoteDetector calls: the text followed by the number,
 * in a builder of the given capacity.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
