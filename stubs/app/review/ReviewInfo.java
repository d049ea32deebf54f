package app.review;

import com.google.android.play.core.review.ReviewInfoAccess;

/**
 * Play review's ReviewInfo under the name app/review/ReviewInfoImpl extends (a real ReviewInfo, see
 * ReviewInfoAccess), so an instance can go to the real ReviewManager's launchReviewFlow.
 */
public abstract class ReviewInfo extends ReviewInfoAccess {
}
