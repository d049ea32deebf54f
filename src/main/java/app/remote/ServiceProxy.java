/*
 * Client-side proxy that sends a ConnectionRequest and its callbacks binder to a remote
 * ConnectionService as transaction 46, then waits for the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;

import app.crash.StringDecoder;
import binder.InterfaceStub;

public final class ServiceProxy implements ConnectionService {
	public final IBinder remote;

	public ServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void request(ServiceCallbacks callbacks, ConnectionRequest request) {
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(StringDecoder.decode(14092));
				// The cast requires callbacks to be an InterfaceStub so it can be written as a
				// binder.
				data.writeStrongBinder((InterfaceStub) callbacks);
				data.writeInt(1);
				ConnectionRequestCreator.write(request, data, 0);
				this.remote.transact(46, data, reply, 0);
				// readException rethrows any exception the remote side reported, and finally
				// recycles both parcels either way.
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable thrown) {
			// Any throwable, RemoteException included, leaves unchanged through sneakyThrow, even
			// though request declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as RemoteException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
