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
}
