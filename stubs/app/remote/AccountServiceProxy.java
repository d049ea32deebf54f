package app.remote;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.crash.StringDecoder;

/**
 * Stand-in for the Play Services copy's account accessor proxy (IAccountAccessor.Stub.Proxy):
 * getAccount is transaction 2 on the remote binder, under the descriptor AccountServiceStub looks up.
 */
final class AccountServiceProxy implements AccountService {

    private final IBinder remote;

    AccountServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(11082));
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() == 0 ? null : Account.CREATOR.createFromParcel(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
