package app.crypto;

/**
 * The security SDK's string pass-through under the name SecureStore uses (see AccountUtils): fromName hands the
 * name back.
 */
public final class IdFactory {
    public static final IdFactory INSTANCE = new IdFactory();

    public CharSequence fromName(String name) {
        return name;
    }
}
