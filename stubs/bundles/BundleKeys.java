package bundles;

import android.util.Base64;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Stand-in for Play Core's asset-pack bundle-key helpers (asset-pack copy in app/oblanex,
 * SplitFileManager, AssetPackState.i and PackVerifier): a key for one pack ("key:pack") or for one
 * slice of a pack ("key:pack:slice"), and the SHA-256 digest of files, read in order, as URL-safe
 * Base64 without padding or line breaks.
 */
public final class BundleKeys {
    private BundleKeys() {
    }

    public static String buildPackKey(String key, String packName) {
        return String.format("%s:%s", key, packName);
    }

    public static String buildKey(String key, String packName, String sliceId) {
        return String.format("%s:%s:%s", key, packName, sliceId);
    }

    public static String computeDigest(List<File> files) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];
        for (File file : files) {
            InputStream in = new FileInputStream(file);
            try {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    digest.update(buffer, 0, read);
                }
            } finally {
                in.close();
            }
        }
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
