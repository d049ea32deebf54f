package app.crypto;

/**
 * The security SDK's string pass-through under the name QueryParams and ConfigHolder use (Uris.TextEncoder.parse,
 * see AccountUtils): parse hands the text back.
 */
public final class Uris {
    public static final class TextEncoder {
        public static CharSequence parse(String text) {
            return text;
        }
    }
}
