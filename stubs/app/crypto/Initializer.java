package app.crypto;

/**
 * The security SDK's string pass-through under the name PreferenceStore uses (see AccountUtils): init hands the
 * text back.
 */
public final class Initializer {
    public static final Initializer instance = new Initializer();

    public CharSequence init(String text) {
        return text;
    }
}
