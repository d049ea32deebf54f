package ipc;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * play-services-basement's IObjectWrapper under the name barcode/detector/BarcodeServiceStub gives the
 * wrapped image it receives; Stub.asInterface hands the binder on to the served IObjectWrapper.Stub.
 */
public interface ProgressTracker extends o3.a_2 {

    final class Stub {
        private Stub() {
        }

        public static ProgressTracker asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
            if (wrapper instanceof ProgressTracker) {
                return (ProgressTracker) wrapper;
            }
            return wrapper::asBinder;
        }
    }
}
