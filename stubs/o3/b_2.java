package o3;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * play-services-basement's ObjectWrapper under the minified name app/barcode/mlkit/RemoteDetector constructs
 * (the real one is final, made by wrap). Like it, it is a binder stub with one field, the wrapped object,
 * which the real ObjectWrapper.unwrap reads back on the other side. It is also the wrapper type the legacy
 * detector proxies in app/codec take (wrapper.ObjectWrapper), and dynamic.ObjectWrapper extends it: unwrap
 * reads the object of such a wrapper back in process and hands any other wrapper on to the real
 * ObjectWrapper.unwrap.
 */
public class b_2<T> extends IObjectWrapper.Stub implements a_2, wrapper.ObjectWrapper {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof b_2) {
            return ((b_2<T>) wrapper).wrapped;
        }
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
