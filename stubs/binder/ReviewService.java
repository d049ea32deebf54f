package binder;

import android.os.IInterface;

/** Stand-in for Play Core review's service interface (IInAppReviewService), as the review copy in app.review names it. */
public interface ReviewService extends IInterface {
    /** Asks the Play Store for a review flow (app/oblanex/ServiceConnectionTask kind 2); the answer comes on callback. */
    void requestReview(String packageName, android.os.Bundle extras, ReviewCallback callback)
            throws android.os.RemoteException;
}
