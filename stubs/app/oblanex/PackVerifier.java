package app.oblanex;

/**
 * Stand-in for Play Core's "verify slice" task handler of the asset-pack copy, as AssetPackManager
 * holds it; it works on the pack storage.
 */
public class PackVerifier {
    public final CacheManager storage;

    public PackVerifier(CacheManager storage) {
        this.storage = storage;
    }

    /**
     * Verifies one slice (app/ipc/CallbackTask's extraction loop, through ExtractionLooper): the task is a
     * TaggedRecord (tag the session, value the pack, code the version, timestamp the pack version, key the slice id,
     * tag2 the slice digest); the slice's payload file must exist and its digest (bundles.BundleKeys.computeDigest)
     * must equal tag2, else the session fails.
     */
    public void verify(TaggedRecord task) {
        java.io.File payload = storage.getPayloadFile(task.value, task.code, task.timestamp, task.key);
        if (!payload.exists()) {
            throw new ExtractionException(task.key, task.tag);
        }
        String actual;
        try {
            actual = bundles.BundleKeys.computeDigest(java.util.Collections.singletonList(payload));
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new ExtractionException(task.key, e, task.tag);
        }
        if (!actual.equals(task.tag2)) {
            throw new ExtractionException(task.key, task.tag);
        }
    }
}
