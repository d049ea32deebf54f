package injection.log;

/**
 * Koin 3.x's log Level under the name the ScopeRegistry copy in app/crypto/Dispatcher uses. Koin's Level is a
 * Kotlin enum (final), so this name holds the real constants that the copy reads.
 */
public final class Level {
    public static final org.koin.core.logger.Level DEBUG = org.koin.core.logger.Level.DEBUG;

    private Level() {
    }
}
