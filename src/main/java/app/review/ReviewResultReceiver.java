package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompletion;

public final class ReviewResultReceiver extends ResultReceiver {

  public final TaskCompletion listener;

  public ReviewResultReceiver(final Handler handler, final TaskCompletion listener) {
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
