package text;

/**
 * R8-outlined StringBuilder helper the copies call (di/Dependency.toString): the text followed by the
 * number.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text, int value) {
        return new StringBuilder().append(text).append(value).toString();
    }

    /** The same with the builder's initial capacity first (barcode/detector/BarcodeServiceStub): Messages.concat. */
    public static String concat(int capacity, String text, int value) {
        return Messages.concat(capacity, text, value);
    }
}
