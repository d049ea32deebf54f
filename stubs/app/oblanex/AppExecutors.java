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
}
