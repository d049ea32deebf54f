/*
 * Stores and reads a per-pack version string in a properties file inside the pack's data
 * directory. saveVersion writes that one property for a given app version and timestamp.
 * getPackVersion reads it back only while the feature flag is on and storage reports a single
 * entry for the pack, and it looks under the current app version code and the pack's latest
 * timestamp. In every other case it returns a fixed default string.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.flags.FeatureFlag;
import util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class PackVersionStore {
  public static final Logger logger = new Logger(StringDecoder.decode(9374), 3);

  public final CacheManager storage;

  public final VersionCodeProvider versionCodeProvider;
  public final FeatureFlag storageChecker;

  public PackVersionStore(
          CacheManager storage, VersionCodeProvider versionCodeProvider, FeatureFlag storageChecker) {
    this.storage = storage;
    this.versionCodeProvider = versionCodeProvider;
    this.storageChecker = storageChecker;
  }

  public final String getPackVersion(String packName) {
    if (storageChecker.isEnabled()) {
      boolean hasEntry;
      try {
        // A lookup error counts as no entry, so the default is returned.
        hasEntry = storage.getOnlyEntryPath(packName) != null;
      } catch (IOException e) {
        hasEntry = false;
      }
      if (hasEntry) {
        int versionCode = versionCodeProvider.getVersionCode();
        long timestamp = storage.getLatestTimestamp(packName);
        File dataDir = storage.getDataFile(packName, versionCode, timestamp);
        File packDataFile = new File(dataDir, StringDecoder.decode(9375));
        try {
          if (packDataFile.exists()) {
            Properties data = new Properties();
            try (InputStream inf = new FileInputStream(packDataFile)) {
              data.load(inf);
            }
            String firstVersion = data.getProperty(StringDecoder.decode(9376));
            if (firstVersion != null) {
              return firstVersion;
            }
          }

          // If the file or the property is absent, the version code is returned as text, for
          // example 42 becomes "42".
          return String.valueOf(versionCode);
        } catch (IOException e) {
          // A read error is logged and falls through to the default.
          logger.error(StringDecoder.decode(9377), packName);
        }
      }
    }
    return StringDecoder.decode(9378);
  }

  public final void saveVersion(String packName, int appVersion, long timestamp, String packVersion)
          throws IOException {
    String version;
    // A null or empty pack version falls back to the app version: "" with appVersion 42 stores
    // "42".
    if (packVersion != null && !packVersion.isEmpty()) {
      version = packVersion;
    } else {
      version = String.valueOf(appVersion);
    }
    Properties data = new Properties();
    data.put(StringDecoder.decode(9376), version);

    File file = new File(storage.getDataFile(packName, appVersion, timestamp),
            StringDecoder.decode(9375));
    file.getParentFile().mkdirs();
    file.createNewFile();
    try (OutputStream outputStream = new FileOutputStream(file)) {
      data.store(outputStream, null);
    }
  }

}
