/*
 * Sends transaction 1 carrying the wrapper, a 1 marker and the session's parcel form, then reads
 * back a ResultItem array built by ResultItem.CREATOR. The reply parcel is recycled before the
 * array is returned.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.crash.NativeUtil;

import wrapper.ObjectWrapper;
import binder.BinderProxy;

// Binder proxy that queries an array of result items.
public final class ItemListProxy extends BinderProxy {
    public ItemListProxy(IBinder iBinder) {
        super(iBinder, NativeUtil.getString(6408), 1);
    }

    public ResultItem[] queryItems(ObjectWrapper wrapper, Session2 session) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeWrapper(parcel, wrapper);
        parcel.writeInt(1);
        session.writeToParcel(parcel, 0);
        Parcel parcel2 = transact(1, parcel);
        ResultItem[] p2vArr = parcel2.createTypedArray(ResultItem.CREATOR);
        parcel2.recycle();
        return p2vArr;
    }
}
