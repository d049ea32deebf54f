package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crash.NativeUtil;

/**
 * Stand-in for the binder proxy of ML Kit's barcode scanner creator, written from
 * app/barcode/mlkit/RemoteDetector: transaction 1 sends the context wrapper and the options and reads back
 * the scanner's binder. The interface descriptors are the hidden strings the copies use for them
 * (RemoteDetector's lookup of the creator, the bundled scanner's stub in barcode/detector).
 */
public final class RemoteServiceStub extends ipc.RemoteClient implements RemoteService {
    public RemoteServiceStub(IBinder remote) {
        super(remote, NativeUtil.a(3170));
    }

    @Override
    public RemoteServiceProxy create(o3.a_2 context, SimpleResult options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, context);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = invoke(1, data);
        IBinder binder = reply.readStrongBinder();
        RemoteServiceProxy scanner;
        if (binder == null) {
            scanner = null;
        } else {
            IInterface local = binder.queryLocalInterface(RemoteServiceProxy.DESCRIPTOR);
            scanner = local instanceof RemoteServiceProxy ? (RemoteServiceProxy) local : new RemoteServiceProxy(binder);
        }
        reply.recycle();
        return scanner;
    }
}
