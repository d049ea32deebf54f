package binder;

import android.os.IInterface;

/** Stand-in for Play Core review's service interface (IInAppReviewService), as the review copy in app.review names it. */
public interface ReviewService extends IInterface {
}
