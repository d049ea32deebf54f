/*
 * Moves an extracted pack from its entry directory into its final timestamp location and announces
 * it. finalizePack checks that both the metadata file and the data file exist, renames each into
 * place after creating the target path, and deletes one named file from the timestamp directory.
 * With the feature flag on, the pack version is saved and then a CallbackTask is queued on the
 * lazily obtained executor; otherwise a DispatchRunnable over storage is queued. It then updates
 * the cache entry under the registry's lock, touches the pack's progress entry and sets the
 * session status. Each failed check or rename throws AssetPackException for the session.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.flags.FeatureFlag;
import app.inject.LazyValue;
import app.ipc.CallbackTask;
import app.ipc.DispatchRunnable;
import barcode.detector.CacheEntryUpdater;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class PackFinalizer {

  public final CacheManager storage;

  public final LazyValue<AssetPackService> sessionProvider;

  public final SessionRegistry notifier;

  public final LazyValue<Executor> executorProvider;

  public final ProgressTracker progressTracker;
  public final FeatureFlag storageChecker;
  public final PackVersionStore metadataStore;

  public PackFinalizer(
          CacheManager storage,
          LazyValue<AssetPackService> sessionProvider,
          SessionRegistry notifier,
          LazyValue<Executor> executorProvider,
          ProgressTracker progressTracker,
          FeatureFlag storageChecker,
          PackVersionStore metadataStore) {
    this.storage = storage;
    this.sessionProvider = sessionProvider;
    this.notifier = notifier;
    this.executorProvider = executorProvider;
    this.progressTracker = progressTracker;
    this.storageChecker = storageChecker;
    this.metadataStore = metadataStore;
  }

  public final void finalizePack(MoveRequest request) {
    File metaFile = storage.getMetaFile(request.packName, request.appVersion, request.timestamp);
    File dataFile =
            new File(
                    new File(
                            storage.getEntryDir(request.packName, request.appVersion, request.timestamp),
                            StringDecoder.decode(8900)),
                    StringDecoder.decode(8901));
    if (!metaFile.exists() || !dataFile.exists()) {
      throw new AssetPackException(String.format(
              StringDecoder.decode(8906),
              request.packName),
              request.sessionId);
    }

    File newMetadataLocation = storage.getTimestampDir(request.packName, request.appVersion, request.timestamp);
    newMetadataLocation.mkdirs();
    // renameTo returns false instead of throwing, so the result is checked; a failure at a later
    // step leaves the metadata already moved.
    if (!metaFile.renameTo(newMetadataLocation)) {
      throw new AssetPackException(StringDecoder.decode(8905),
              request.sessionId);
    }

    // The delete result is ignored, so a missing file is not an error.
    new File(
            storage.getTimestampDir(request.packName, request.appVersion, request.timestamp),
            StringDecoder.decode(8902))
            .delete();

    File newPayloadLocation = storage.getDataFile(request.packName, request.appVersion, request.timestamp);
    newPayloadLocation.mkdirs();
    if (!dataFile.renameTo(newPayloadLocation)) {
      throw new AssetPackException(StringDecoder.decode(8904),
              request.sessionId);
    }

    // The version is written before the callback task is queued, so a save error stops
    // finalisation before anything is queued.
    if (storageChecker.isEnabled()) {
      try {
        metadataStore.saveVersion(
                request.packName, request.appVersion, request.timestamp, request.versionTag);
      } catch (IOException e) {
        throw new AssetPackException(
                String.format(StringDecoder.decode(8903),
                        request.packName, e.getMessage()),
                request.sessionId);
      }
      executorProvider.get().execute(new CallbackTask(this, request));
    } else {
      executorProvider.get().execute(new DispatchRunnable(storage));
    }

    notifier.withLock(new CacheEntryUpdater(notifier, request.packName, request.appVersion, request.timestamp));

    progressTracker.touchPack(request.packName);

    sessionProvider.get().setStatus(request.sessionId, request.packName);
  }
}
