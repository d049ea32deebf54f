/*
 * Holds the collaborators used for asset pack download, extraction, verification, moving and
 * installation, plus a running flag. The only behavior is reportError, which commits entries
 * through the session registry's lock.
 */
package app.oblanex;

import app.crash.StringDecoder;
import app.internal.LazyProvider;
import util.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetPackManager {

  public static final Logger logger = new Logger(
      StringDecoder.decode(14058), 3);

  /**
   * Starts false and is never changed by this class.
   */
  public final AtomicBoolean running = new AtomicBoolean(false);
  public final SessionRegistry taskRunner;
  public final LazyProvider<AssetPackService> serviceProvider;
  public final PackExtractor downloadHandler;
  public final PackFinalizer moveHandler;
  public final PackLocator notifier;
  public final PackExtractor2 extractor;
  public final PackFinalizer2 finalizer;
  public final PackVerifier verifier;
  public final AssetPackInstaller installer;

  public AssetPackManager(
      SessionRegistry taskRunner, LazyProvider<AssetPackService> serviceProvider,
      PackExtractor downloadHandler,
      PackVerifier verifier,
      AssetPackInstaller installer,
      PackFinalizer moveHandler,
      PackExtractor2 extractor,
      PackFinalizer2 finalizer,
      PackLocator notifier) {
    this.taskRunner = taskRunner;
    this.serviceProvider = serviceProvider;
    this.downloadHandler = downloadHandler;
    this.verifier = verifier;
    this.installer = installer;
    this.moveHandler = moveHandler;
    this.extractor = extractor;
    this.finalizer = finalizer;
    this.notifier = notifier;
  }


  /**
   * Runs two EntryCommitTask commits for the same code under the registry lock, first with 1 and
   * then with 0. If the first throws, the second is skipped. An AssetPackException from either is
   * swallowed, and the message of the exception passed in as e is logged.
   */
  public final void reportError(int errorCode, Exception e) {
    try {
      taskRunner.withLock(
          new EntryCommitTask(taskRunner, errorCode, 1));
      taskRunner.withLock(
          new EntryCommitTask(taskRunner, errorCode, 0));
    } catch (AssetPackException assetPackExceptionError) {
      logger.error(StringDecoder.decode(14059), e.getMessage());
    }
  }

}
