package app.crypto;

/**
 * The security SDK's string pass-through under the name XmlProperties and DecodedConstants use (see
 * AccountUtils): encode hands the text back.
 */
public final class TextEncoder {
    public static final TextEncoder DEFAULT = new TextEncoder();

    public CharSequence encode(String text) {
        return text;
    }
}
