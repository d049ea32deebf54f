package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Play Services copies' binder proxy base (binder.BinderProxy) under the name
 * app/oblanex/ExtractionServiceConnection uses, with its calls open: obtainData starts a call with
 * the interface token, transact runs it.
 */
public class BinderProxy extends binder.BinderProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 1);
    }

    public Parcel obtainData() {
        return obtainParcel();
    }

    @Override
    public Parcel transact(int code, Parcel data) throws RemoteException {
        return super.transact(code, data);
    }
}
