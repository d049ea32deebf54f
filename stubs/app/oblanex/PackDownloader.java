package app.oblanex;

/**
 * Play Core's "verify slice" task handler under the name ComponentFactory2 gives it: PackVerifier.
 */
public class PackDownloader extends PackVerifier {
    public PackDownloader(CacheManager storage) {
        super(storage);
    }
}
