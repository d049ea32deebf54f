package ipc;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * play-services-basement's ObjectWrapper.unwrap under the name barcode/detector/BarcodeServiceStub uses:
 * the object a wrapper holds, handed on to the served ObjectWrapper.
 */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object unwrap(ProgressTracker wrapper) {
        return ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(wrapper.asBinder()));
    }
}
