package injection.log;

/**
 * Koin 3.x's Logger under the name the ScopeRegistry copy in app/crypto/Dispatcher uses: a real
 * org.koin.core.logger.Logger (isAt, debug) that hands each message on to the Koin logger it wraps, at the
 * level that logger had when it was wrapped.
 */
public class Logger extends org.koin.core.logger.Logger {
    public final org.koin.core.logger.Logger target;

    public Logger(org.koin.core.logger.Logger target) {
        super(target.getLevel());
        this.target = target;
    }

    @Override
    public void log(org.koin.core.logger.Level level, String message) {
        target.log(level, message);
    }
}
