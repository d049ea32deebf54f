package textutil;

/**
 * R8-outlined string concatenation app/oblanex/ProgressButtonUtils calls: the prefix, then the text.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static String join(String prefix, String text) {
        return prefix.concat(String.valueOf(text));
    }
}
