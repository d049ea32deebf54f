/*
 * Forwards asset pack requests to a remote service over two connectors: the primary carries state
 * queries, removals, cancels and status reports, and the secondary carries the single sync started
 * by connect. Both connectors exist only when the availability check passes at construction.
 * Without them, the fetch methods return an already failed result with code -11, cancel,
 * cancelPackRequest and reportError throw AssetPackException, removePacks returns quietly, and
 * connect logs a warning. Each request creates a ResultSource, passes it to a task object and to
 * the connector's execute, and callers observe the outcome through that source.
 */
package app.oblanex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.crash.StringDecoder;
import app.internal.RemoteService;
import app.internal.ServiceAvailability;
import app.internal.ServiceConnector;
import util.Logger;
import app.tasks.PendingResult;
import app.tasks.ResultSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetPackServiceClient implements AssetPackService {

  public static final Logger logger =
      new Logger(StringDecoder.decode(3812), 3);

  /**
   * Shared by both connectors; setPackage limits resolution of the intent to components of that
   * one package.
   */
  public static final Intent serviceIntent =
      new Intent(StringDecoder.decode(3813))
          .setPackage(StringDecoder.decode(3814));

  public final String packageName;
  public final PackStatusTracker statusTracker;
  public final PackVersionStore settings;

  public ServiceConnector<RemoteService> primaryChannel;
  public ServiceConnector<RemoteService> secondaryChannel;

  /**
   * Guards connect so the sync task is submitted at most once per instance; it is never reset.
   */
  public final AtomicBoolean syncStarted = new AtomicBoolean();

  public AssetPackServiceClient(
      Context context, PackStatusTracker statusTracker,
      PackVersionStore settings) {
    packageName = context.getPackageName();
    this.statusTracker = statusTracker;
    this.settings = settings;
    // If the check fails, both connectors stay null, and every request method tests for that
    // before using them.
    if (ServiceAvailability.isAvailable(context)) {
      Object connections = ServiceConnector.connections;
      Context applicationContext = context.getApplicationContext();
      // The application context is preferred so the connector holds the longest-lived context.
      // When getApplicationContext returns null, the given context is used instead.
      primaryChannel = new ServiceConnector<>(
          applicationContext != null ? applicationContext : context,
          logger, StringDecoder.decode(3815),
          serviceIntent, BinderConverter.INSTANCE,
          null);
      Context secondaryContext = context.getApplicationContext();
      secondaryChannel = new ServiceConnector<>(
          secondaryContext != null ? secondaryContext : context,
          logger, StringDecoder.decode(3816),
          serviceIntent, BinderConverter.INSTANCE,
          null);
    }
    logger.debug(StringDecoder.decode(3817), new Object[0]);
  }

  /**
   * Returns a PendingResult that is already failed with ErrorCodeException2 code -11 and logs that
   * code. Callers therefore get the failure through the result rather than as a thrown exception.
   */
  public static <T> PendingResult immediateError() {
    logger.error(StringDecoder.decode(3821), new Object[]{-11});
    ErrorCodeException2 error = new ErrorCodeException2(-11, 0);
    PendingResult result = new PendingResult<>();
    result.setError(error);
    return result;
  }

  /**
   * Each call builds a fresh base bundle with the int 11002 and two integer lists, [0, 1] and [1,
   * 2], under fixed keys, so callers may add to it freely.
   */
  public static Bundle buildSessionBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(StringDecoder.decode(3818), 11002);
    ArrayList<Integer> statusValues = new ArrayList<>();
    statusValues.add(0);
    statusValues.add(1);
    bundle.putIntegerArrayList(StringDecoder.decode(3819), statusValues);
    ArrayList<Integer> errorCodeValues = new ArrayList<>();
    errorCodeValues.add(1);
    errorCodeValues.add(2);
    bundle.putIntegerArrayList(StringDecoder.decode(3820), errorCodeValues);
    return bundle;
  }

  /**
   * Adds one child bundle per map entry, holding the key as a string and the value as a long. For
   * example, {"a": 10, "b": 20} yields two children, and an empty map yields an empty list. A null
   * value fails while unboxing for putLong.
   */
  public static Bundle buildPackBundle(Map<String, Long> requiredPacksBytes) {
    Bundle bundle = buildSessionBundle();
    ArrayList<Bundle> requiredPacks = new ArrayList<>();
    for (Map.Entry<String, Long> pack : requiredPacksBytes.entrySet()) {
      Bundle packBundle = new Bundle();
      packBundle.putString(StringDecoder.decode(3826), pack.getKey());
      packBundle.putLong(StringDecoder.decode(3827), pack.getValue());
      requiredPacks.add(packBundle);
    }
    bundle.putParcelableArrayList(StringDecoder.decode(3828), requiredPacks);
    return bundle;
  }

  @Override
  public final PendingResult fetchStates(Map<String, Long> requiredPacksBytes) {
    if (primaryChannel == null) {
      return immediateError();
    }
    logger.info(StringDecoder.decode(3838), new Object[0]);
    // The same source goes to the task and to execute. The method returns the source's result at
    // once, without waiting for the remote call.
    ResultSource getStatesController = new ResultSource<>();
    primaryChannel.execute(
        new PackRequestTask(this, getStatesController, requiredPacksBytes, getStatesController),
        getStatesController);
    return getStatesController.result;
  }

  @Override
  public final PendingResult fetchStateDetails(
      int error, String path, String tag, int releaseTag) {
    if (primaryChannel == null) {
      return immediateError();
    }
    logger.info(
        StringDecoder.decode(3839), new Object[]{path, tag, releaseTag, error});
    ResultSource getSessionStateController = new ResultSource<>();
    // The trailing 1 here, against 0 in reportError, is what separates the two uses of
    // SessionRequestTask with otherwise equal argument shapes.
    primaryChannel.execute(
        new SessionRequestTask(
            this, getSessionStateController, error, path, tag, releaseTag, getSessionStateController, 1),
        getSessionStateController);
    return getSessionStateController.result;
  }

  public static Bundle packBundle(int error, String tag, String floatTag, int ver) {
    Bundle bundle = new Bundle();
    bundle.putInt(StringDecoder.decode(3822), error);
    bundle.putString(StringDecoder.decode(3823), tag);
    bundle.putString(StringDecoder.decode(3824), floatTag);
    bundle.putInt(StringDecoder.decode(3825), ver);
    return bundle;
  }

  /**
   * Unlike the fetch methods, this throws when there is no connection, and it carries the error
   * argument as the exception code. Its result is never returned, so callers cannot observe
   * completion.
   */
  public final void cancelPackRequest(int error, String tag, int realVersionCode) {
    if (primaryChannel == null) {
      throw new AssetPackException(StringDecoder.decode(3830), error);
    }
    logger.info(StringDecoder.decode(3829), new Object[0]);
    ResultSource someController = new ResultSource<>();
    primaryChannel.execute(
        new SessionStatusTask(this, someController, error, tag, someController, realVersionCode),
        someController);
  }

  @Override
  public final void removePacks(List<String> tags) {
    // Does nothing without a connection: no log and no exception.
    if (primaryChannel == null) {
      return;
    }
    logger.info(StringDecoder.decode(3840), new Object[]{tags});
    ResultSource someController = new ResultSource<>();
    primaryChannel.execute(
        new PackRequestTask(this, someController, tags, someController), someController);
  }

  @Override
  public final void cancel(int error) {
    if (primaryChannel == null) {
      // The code passed in becomes the exception's errorCode.
      throw new AssetPackException(StringDecoder.decode(3837), error);
    }
    logger.info(StringDecoder.decode(3836), new Object[0]);
    ResultSource someController = new ResultSource<>();
    primaryChannel.execute(
        new SessionCancelTask(this, someController, error, someController),
        someController);
  }

  @Override
  public final void setStatus(int error, String tag) {
    cancelPackRequest(error, tag, 10);
  }

  @Override
  public final void reportError(
      int errorCode, String errorMsg, String path, int versionCode) {
    if (primaryChannel == null) {
      // Throws rather than failing quietly, with errorCode as the exception code.
      throw new AssetPackException(StringDecoder.decode(3835), errorCode);
    }
    logger.info(StringDecoder.decode(3834), new Object[0]);
    ResultSource someController = new ResultSource<>();
    primaryChannel.execute(
        new SessionRequestTask(
            this, someController, errorCode, errorMsg, path, versionCode, someController, 0),
        someController);
  }

  @Override
  public final synchronized void connect() {
    if (secondaryChannel == null) {
      logger.warn(StringDecoder.decode(3831));
      return;
    }
    logger.info(StringDecoder.decode(3832), new Object[0]);
    if (!syncStarted.compareAndSet(false, true)) {
      logger.info(StringDecoder.decode(3833));
      return;
    }
    ResultSource someController = new ResultSource<>();
    secondaryChannel.execute(
        new SyncPacksTask(this, someController, someController), someController);
  }
}
