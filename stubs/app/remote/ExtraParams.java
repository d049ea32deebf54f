package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.crash.StringDecoder;

/**
 * Stand-in for play-services-base's sign-in button creator proxy (ISignInButtonCreator's proxy), the interface
 * ViewFactory hands out: newView sends the wrapped context and the ScopeParams as transaction 2 under the
 * interface's descriptor (the one ViewFactory looks up) and returns the wrapped view the remote side answers.
 */
public final class ExtraParams implements IInterface {
    public final IBinder remote;

    public ExtraParams(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public IObjectWrapper newView(IObjectWrapper context, ScopeParams params) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(8948));
            data.writeStrongBinder(context == null ? null : context.asBinder());
            data.writeInt(1);
            params.writeToParcel(data, 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
