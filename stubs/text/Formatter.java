package text;

/**
 * The same R8 outline as Messages.concat under the name app/barcode/mlkit/RemoteDetector calls: the text followed
 * by the number, in a builder of the given capacity.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String concat(int capacity, String text, int value) {
        return Messages.concat(capacity, text, value);
    }
}
