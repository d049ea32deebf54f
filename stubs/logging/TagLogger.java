package logging;

/**
 * Play Core's tagged logger as the review copy creates it (a tag and a level): the asset-pack copy's logger
 * util.Logger (final there), which this one holds and hands each call on to.
 */
public final class TagLogger {

    public final util.Logger logger;

    public TagLogger(String tag, int level) {
        this.logger = new util.Logger(tag, level);
    }

    /** Formats the message and writes it with the throwable at error level (app/oblanex/ServiceConnectionTask). */
    public void logError(Throwable t, String format, Object... args) {
        logger.logError(t, format, args);
    }
}
