package text;

/**
 * R8-outlined StringBuilder helper the copies call (ObjectIdentifier): appends the three parts and
 * returns the text.
 */
public final class PathBuilder {

    public static String join(StringBuilder builder, String first, String separator, String second) {
        return builder.append(first).append(separator).append(second).toString();
    }
}
