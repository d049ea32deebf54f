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
}
