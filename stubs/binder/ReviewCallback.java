package binder;

/** Stand-in for Play Core review's service callback stub (IInAppReviewServiceCallback.Stub), which ReviewTaskWrapper extends. */
public abstract class ReviewCallback extends InterfaceStub {

    public ReviewCallback() {
        super(null, 0);
    }
}
