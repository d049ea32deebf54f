package app.review;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("RestrictedApi")
public final class ReviewManagerImpl implements com.google.android.play.core.review.ReviewManager {
  public final ReviewManager delegate;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ReviewManagerImpl(ReviewManager delegate) {
    this.delegate = delegate;
  }

  /**
   * With no Play Store review service (delegate.client null) the request fails with
   * ReviewException(-1), as in Play Core; the copy's connector binds no service, so every request ends
   * so.
   */
  @Override
  public com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> requestReviewFlow() {
    return com.google.android.gms.tasks.Tasks.forException(
        new com.google.android.play.core.review.ReviewException(-1));
  }

  /** The flow's outcome is never reported (Play Core's contract): the task succeeds. */
  @Override
  public com.google.android.gms.tasks.Task<Void> launchReviewFlow(
      android.app.Activity activity, com.google.android.play.core.review.ReviewInfo reviewInfo) {
    return com.google.android.gms.tasks.Tasks.forResult(null);
  }
}
