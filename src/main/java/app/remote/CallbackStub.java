/*
 * Decodes incoming binder transactions for connection callbacks and routes them to the
 * ConnectionCallbacks subclass. Codes 1 and 3 forward a result code, a binder and a Bundle to
 * dispatch, and code 2 reads its arguments and only logs. Any other code is reported as not
 * handled.
 */
package app.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.util.Objects;

import app.crash.StringDecoder;
import binder.InterfaceStub;
import parcels.ParcelHelper;

public abstract class CallbackStub extends InterfaceStub implements ServiceCallbacks {
	public CallbackStub() {
		super(StringDecoder.decode(11052), 1);
	}

	@Override
	public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
		// Each case must read the parcel in the order the sender wrote it: an int first, then the
		// binder where there is one, then the parcelable.
		switch (code) {
			case 1:
				((ConnectionCallbacks) this).dispatch(parcel.readInt(), parcel.readStrongBinder(), ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
				break;
			case 2:
				parcel.readInt();
				Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
				Exception exception = new Exception();
				Log.wtf(StringDecoder.decode(11055), StringDecoder.decode(11056), exception);
				break;
			case 3:
				int resultCode = parcel.readInt();
				IBinder readStrongBinder = parcel.readStrongBinder();
				ResolveResponse resolveResponse = ParcelHelper.readParcelable(parcel, ResolveResponse.CREATOR);
				ConnectionCallbacks callbacks = (ConnectionCallbacks) this;
				com.google.android.gms.common.internal.a_2 client = callbacks.client;
				com.google.android.gms.common.internal.d_2.g(client, StringDecoder.decode(11053));
				Objects.requireNonNull(resolveResponse, StringDecoder.decode(11054));
				// The whole response is stored on the client before dispatch, and only its extras
				// Bundle travels on to dispatch.
				client.u = resolveResponse;
				callbacks.dispatch(resultCode, readStrongBinder, resolveResponse.extras);
				break;
			default:
				// Returning false leaves reply untouched and tells the binder layer the code was
				// not recognised.
				return false;
		}
		// Reached only by the three handled codes; writes the no-exception marker that a caller's
		// readException checks.
		reply.writeNoException();
		return true;
	}
}
