package o3;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * play-services-basement's ObjectWrapper under the minified name app/barcode/mlkit/RemoteDetector constructs
 * (the real one is final, made by wrap). Like it, it is a binder stub with one field, the wrapped object,
 * which the real ObjectWrapper.unwrap reads back on the other side. It is also the wrapper type the legacy
 * detector proxies in app/codec take (wrapper.ObjectWrapper).
 */
public final class b_2<T> extends IObjectWrapper.Stub implements a_2, wrapper.ObjectWrapper {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}
