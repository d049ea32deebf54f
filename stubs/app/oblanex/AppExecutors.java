package app.oblanex;

import android.content.Context;

/**
 * Play Core's asset-pack storage layout under the second name SessionRegistry gives it:
 * CacheManager (EntryCommitTask reads SessionRegistry.config as one).
 */
public class AppExecutors extends CacheManager {
    public AppExecutors(Context context, VersionCodeProvider versionSource) {
        super(context, versionSource);
    }

    /**
     * Play Core's storage step once a pack's session is complete (barcode/detector/CacheEntryUpdater): the
     * session's extraction tree for that version goes (CacheManager.removeEntry).
     */
    public void storeEntry(String packName, int versionCode, long version) {
        removeEntry(packName, versionCode, version);
    }
}
