package app.oblanex;

import util.Logger;

/**
 * Play Core's per-slice checkpoint store under the second name the asset-pack copy gives it
 * (EntryOutputStream, PackExtractor2, PackLocator): ExtractionSession, with the names those callers
 * use for its logger and its next chunk index.
 */
public class CacheEntry extends ExtractionSession {
    public static final Logger LOGGER = ExtractionSession.logger;

    public CacheEntry(CacheManager manager, String key, int ver, long timestamp, String tag) {
        super(manager, key, ver, timestamp, tag);
    }

    public final int readLastChunkIndex() throws java.io.IOException {
        return nextIndex();
    }
}
