/*
 * Moves a pack directory from its source version to its target version, then updates state in
 * order. The executor receives a callback, the cache entry is updated under the registry lock, the
 * tracker is touched, and the service gets a status report. Each filesystem failure throws
 * AssetPackException with the task's tag as the code, before any state is changed.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.internal.LazyProvider;
import app.ipc.CallbackTask;
import barcode.detector.CacheEntryUpdater;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Completes the move of the pack in to the correct location.
 */
public final class PackFinalizer2 {

  public final CacheManager storage;
  public final LazyProvider<AssetPackService> serviceProvider;
  public final SessionRegistry taskRunner;
  public final LazyProvider<Executor> executorProvider;
  public final PackStatusTracker tracker;

  public PackFinalizer2(
      CacheManager storage, LazyProvider<AssetPackService> serviceProvider,
      SessionRegistry taskRunner,
      LazyProvider<Executor> executorProvider, PackStatusTracker tracker) {
    this.storage = storage;
    this.serviceProvider = serviceProvider;
    this.taskRunner = taskRunner;
    this.executorProvider = executorProvider;
    this.tracker = tracker;
  }

  public final void finalizePack(PackMoveTask moveTask) {
    File tmpDir = storage.getTimestampDir(moveTask.value, moveTask.fromVersion, moveTask.versionTag);
    if (!tmpDir.exists()) {
      throw new AssetPackException(
          String.format(
              StringDecoder.decode(3968), moveTask.value,
              tmpDir.getAbsolutePath()), moveTask.tag);
    }
    File finalDir = storage.getTimestampDir(moveTask.value, moveTask.toVersion, moveTask.versionTag);
    // Creates the target first so its parents exist; renameTo behavior is platform dependent.
    finalDir.mkdirs();
    // A false result is reported with both absolute paths.
    if (!tmpDir.renameTo(finalDir)) {
      throw new AssetPackException(
          String.format(StringDecoder.decode(3967),
              moveTask.value, tmpDir.getAbsolutePath(), finalDir.getAbsolutePath()), moveTask.tag);
    }
    // The callback runs asynchronously and may overlap with the steps that follow.
    executorProvider.get().execute(
            new CallbackTask(this, moveTask));
    taskRunner.withLock(
            new CacheEntryUpdater(taskRunner, moveTask.value, moveTask.toVersion, moveTask.versionTag));
    tracker.touchPack(moveTask.value);
    // Goes through setStatus, which throws if the service has no connection, even though local
    // state has already been updated.
    serviceProvider.get().setStatus(moveTask.tag, moveTask.value);
  }
}
