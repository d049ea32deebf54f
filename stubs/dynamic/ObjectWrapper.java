package dynamic;

/**
 * play-services-basement's ObjectWrapper (final, private constructor) under the name app/remote/ViewFactory uses
 * with new: the same binder stub as o3.b_2, the minified name RemoteDetector gives it; its unwrap reads the
 * object back.
 */
public final class ObjectWrapper<T> extends o3.b_2<T> {

    public ObjectWrapper(T wrapped) {
        super(wrapped);
    }
}
