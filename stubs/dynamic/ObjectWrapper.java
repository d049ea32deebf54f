package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * play-services-basement's ObjectWrapper (final, private constructor) under the name app/remote/ViewFactory uses
 * with new: a binder stub that carries one object in process; unwrap reads it back, and hands any other wrapper on
 * to the real ObjectWrapper.unwrap.
 */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
