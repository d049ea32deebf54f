package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy base under the name app/barcode/mlkit/RemoteDetector calls
 * (com.google.android.gms.internal.*.zza): it is binder.BinderProxy, with its calls open to other packages
 * under the copy's names (obtainParcel, invoke, invokeVoid).
 */
public class RemoteClient extends binder.BinderProxy {
    public RemoteClient(IBinder remote, String descriptor) {
        super(remote, descriptor, 1);
    }

    /** A parcel that starts with the interface token. */
    @Override
    public Parcel obtainParcel() {
        return super.obtainParcel();
    }

    /** Runs the call and returns the reply (the caller recycles it) once a remote exception is rethrown. */
    public Parcel invoke(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    /** Runs the call and drops the reply. */
    public void invokeVoid(int code, Parcel data) throws RemoteException {
        transact(code, data).recycle();
    }
}
