package text;

/**
 * R8-outlined StringBuilder helper the copies call (EcPublicKey.toString): appends the number and the
 * text and returns the whole.
 */
public final class NumberFormatter {

    public static String appendValue(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
