package ipc;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * play-services-basement's ObjectWrapper.unwrap under the name barcode/detector/BarcodeServiceStub uses:
 * the object a wrapper holds, read back by o3.b_2.unwrap (the written ObjectWrapper), which hands any other
 * wrapper on to the served ObjectWrapper.
 */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object unwrap(ProgressTracker wrapper) {
        return o3.b_2.unwrap(IObjectWrapper.Stub.asInterface(wrapper.asBinder()));
    }
}
