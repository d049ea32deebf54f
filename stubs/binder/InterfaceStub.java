package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services copy's binder stub base (com.google.android.gms.internal.common.zzb):
 * a Binder registered under its descriptor that hands each transaction to handleTransaction.
 */
public abstract class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor, int kind) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > FIRST_CALL_TRANSACTION - 1 + 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else if (getInterfaceDescriptor() != null) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }
}
