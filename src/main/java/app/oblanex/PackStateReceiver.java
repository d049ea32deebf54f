/*
 * Receives pack state broadcasts. Each broadcast must carry a bundle naming exactly one pack, from
 * which an AssetPackState is built. Two tasks are then queued on separate executors with no
 * ordering between them. PackStateTask checks the bundle under the registry lock and, when
 * accepted, posts the state to the main thread and triggers connect. CallbackTask gets the bundle
 * on the I/O executor.
 */
package app.oblanex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.crash.StringDecoder;
import app.internal.LazyProvider;
import app.ipc.CallbackTask;
import util.Logger;
import com.google.android.play.core.assetpacks.AssetPackState;
import ui.broadcast.BroadcastStateMonitor;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Broadcast receiver that builds an {@link AssetPackState} from each broadcast
 * and hands it on to the executors.
 */
public final class PackStateReceiver extends BroadcastStateMonitor<AssetPackState> {

  public final PendingIntentHandler pendingIntentHandler;
  public final LazyProvider<AssetPackService> serviceProvider;
  public final SessionRegistry taskRunner;
  /**
   * Main-looper handler that PackStateTask uses to deliver state on the UI thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final PackVersionStore settings;
  public final PackStatusTracker statusTracker;
  public final LazyProvider<Executor> executorProvider;
  public final LazyProvider<Executor> ioExecutorProvider;
  public final AssetPackManager extractionManager;

  public PackStateReceiver(
      Context context,
      SessionRegistry taskRunner,
      AssetPackManager extractionManager,
      LazyProvider<AssetPackService> serviceProvider,
      PackStatusTracker statusTracker,
      PendingIntentHandler pendingIntentHandler,
      LazyProvider<Executor> ioExecutorProvider,
      LazyProvider<Executor> executorProvider,
      PackVersionStore settings) {
    super(new Logger(StringDecoder.decode(3676), 3),
        new IntentFilter(StringDecoder.decode(3677)), context);
    this.taskRunner = taskRunner;
    this.extractionManager = extractionManager;
    this.serviceProvider = serviceProvider;
    this.statusTracker = statusTracker;
    this.pendingIntentHandler = pendingIntentHandler;
    this.ioExecutorProvider = ioExecutorProvider;
    this.executorProvider = executorProvider;
    this.settings = settings;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getBundleExtra(StringDecoder.decode(3678));
    // A broadcast with no bundle is logged and dropped.
    if (bundle == null) {
      dispatcher.error(StringDecoder.decode(3683), new Object[0]);
      return;
    }
    List<String> packNames = bundle.getStringArrayList(StringDecoder.decode(3679));
    // A missing list, an empty list or a list with more than one name is rejected, so only
    // single-pack broadcasts go on.
    if (packNames == null || packNames.size() != 1) {
      dispatcher.error(StringDecoder.decode(3682), new Object[0]);
      return;
    }
    // The state is built from the bundle for that one pack, using the tracker, the version store
    // and a passthrough resolver.
    AssetPackState assetPackState =
        AssetPackState.i(
            bundle, packNames.get(0), statusTracker, settings,
                PassthroughResolver.INSTANCE);
    dispatcher.debug(StringDecoder.decode(3680), assetPackState);
    PendingIntent intentWithoutRequest =
        (PendingIntent) bundle.getParcelable(StringDecoder.decode(3681));
    if (intentWithoutRequest != null) {
      Objects.requireNonNull(pendingIntentHandler);
    }
    // Both tasks receive the same bundle instance.
    executorProvider.get().execute(
            new PackStateTask(this, bundle, assetPackState));
    ioExecutorProvider.get().execute(
            new CallbackTask(this, bundle));
  }
}
