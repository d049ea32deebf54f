package app.review;

import binder.ReviewCallback;

import logging.TagLogger;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.crash.NativeUtil;

public final class ReviewTaskWrapper extends ReviewCallback {

  public final ReviewManager manager;
  public final TagLogger logger;
  public final TaskCompletionSource listener;

  public ReviewTaskWrapper(
    final ReviewManager manager,
    final TaskCompletionSource listener,
    final String packageName
  ) {
    this.manager = manager;
    this.logger = new TagLogger(NativeUtil.getString(14920), 3);
    this.listener = listener;
  }
}
