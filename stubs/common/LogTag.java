package common;

/**
 * Stand-in for Play Core's internal logger under the name SessionRegistry (asset-pack copy in
 * app/oblanex) gives its tag: a tag and a level; barcode/detector/CacheEntryUpdater logs errors through it as a
 * logging.LogChannel.
 */
public final class LogTag implements logging.LogChannel {
    public final String tag;
    public final int level;

    public LogTag(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    @Override
    public void error(String message) {
        android.util.Log.e(tag, message);
    }
}
