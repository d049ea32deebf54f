package logging;

/**
 * Play Core's tagged logger as barcode/detector/CacheEntryUpdater uses it (SessionRegistry.DEFAULT_CHANNEL, a
 * common.LogTag): writes an error message.
 */
public interface LogChannel {
    void error(String message);
}
