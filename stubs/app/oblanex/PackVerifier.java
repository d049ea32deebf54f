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
     * tag2 the slice digest); the slice's payload file must exist and its SHA-256 (Base64, URL-safe, unpadded) must
     * equal the digest, else the session fails.
     */
    public void verify(TaggedRecord task) {
        java.io.File payload = storage.getPayloadFile(task.value, task.code, task.timestamp, task.key);
        if (!payload.exists()) {
            throw new ExtractionException(task.key, task.tag);
        }
        try (java.io.InputStream in = new java.io.FileInputStream(payload)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            String actual = android.util.Base64.encodeToString(digest.digest(),
                    android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
            if (!actual.equals(task.tag2)) {
                throw new ExtractionException(task.key, task.tag);
            }
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new ExtractionException(task.key, e, task.tag);
        }
    }
}
