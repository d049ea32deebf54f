package text;

/**
 * R8-outlined StringBuilder helper the copies call (TagWriter.toString): appends the number and the text
 * and returns the whole.
 */
public final class Concat {

    public static String build(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
