package binder;

/** Stand-in for Play Core review's service stub; the review copy reads only its transaction code. */
public abstract class ReviewServiceStub extends InterfaceStub implements ReviewService {

    public static int code;

    public ReviewServiceStub(String descriptor) {
        super(descriptor, 0);
    }
}
