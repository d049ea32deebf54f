package app.oblanex;

/**
 * Play Core's "verify slice" task handler under the name ProviderFactory builds it by: PackVerifier
 * (through PackDownloader).
 */
public class PackStatusCache extends PackDownloader {
    public PackStatusCache(CacheManager storage) {
        super(storage);
    }
}
