package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services copies' binder proxy base (com.google.android.gms.internal.*.zza): holds the
 * remote binder and its interface descriptor; obtainParcel starts a call with the interface token, transact runs
 * it and returns the reply once the remote's exception, if any, is rethrown. Written from app/codec's
 * ItemListProxy and ItemListStub.
 */
public class BinderProxy implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    /** The int the copies pass (1) selects nothing here. */
    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Recycles data; the caller recycles the reply. */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
