package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {

  public final TaskCompletionSource listener;

  public ReviewResultReceiver(final Handler handler, final TaskCompletionSource listener) {
    super(handler);
    this.listener = listener;
  }

  @Override
  public final void onReceiveResult(
    final int resultCode,
    final Bundle resultData
  ) {
    listener.setResult(null);
  }
}
