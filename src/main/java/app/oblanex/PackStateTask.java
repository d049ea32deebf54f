/*
 * Runnable whose behavior is fixed by the constructor used. Kind 0 holds a receiver, bundle and
 * state: if the bundle is accepted under the registry lock, it posts the state to the main thread
 * and asks the service to connect. Kind 1 processes an intent and always completes the completion
 * source.
 */
package app.oblanex;

import android.content.Intent;
import android.os.Bundle;

import app.ipc.DispatchTask;
import app.messaging.IntentProcessor;
import app.sync.CompletionSource;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

public final class PackStateTask implements Runnable {

  /**
   * 0 or 1, set only by the constructors; the three Object fields are cast back in run according
   * to it.
   */
  public final int kind;
  public Object first;
  public Object second;
  public Object third;

  public PackStateTask(
      PackStateReceiver packStateReceiver, Bundle data,
      AssetPackState assetPackState) {
    this.kind = 0;
    this.first = packStateReceiver;
    this.second = data;
    this.third = assetPackState;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        PackStateReceiver packStateReceiver = (PackStateReceiver) first;
        Bundle data = (Bundle) second;
        AssetPackState assetPackState = (AssetPackState) third;
        SessionRegistry taskRunner = packStateReceiver.taskRunner;
        // The lock result is unboxed, so a null would throw. Only true posts the state and calls
        // connect, and connect submits its sync at most once per client.
        if ((Boolean) taskRunner.withLock(
                new androidx.appcompat.widget.q_2(taskRunner, data))) {
          packStateReceiver.mainHandler.post(
              new DispatchTask(packStateReceiver, assetPackState));
          packStateReceiver.serviceProvider.get().connect();
        }
        return;
      }
      default: {
        IntentProcessor processor = (IntentProcessor) first;
        Intent intent = (Intent) second;
        CompletionSource completion = (CompletionSource) third;
        Objects.requireNonNull(processor);
        try {
          processor.process(intent);
        } finally {
          // Runs even if process throws, so anyone waiting on the result is released with null
          // while the exception still propagates.
          completion.result.setResult(null);
        }
        return;
      }
    }
  }

  public PackStateTask(
      IntentProcessor processor, Intent intent, CompletionSource completion) {
    this.kind = 1;
    this.first = processor;
    this.second = intent;
    this.third = completion;
  }
}
