/*
 * Sends the wrapper, a 1 marker and the options' parcel form as transaction 1, then turns the
 * binder in the reply into an ItemListProxy.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crash.NativeUtil;

import wrapper.ObjectWrapper;
import binder.BinderProxy;

// Binder proxy that obtains an ItemListProxy from the remote service.
public final class ItemListStub extends BinderProxy implements ServiceInterface {
    public ItemListStub(IBinder iBinder) {
        super(iBinder, NativeUtil.getString(6477), 1);
    }

    @Override
    public ItemListProxy fetchResult(o3.a_2 wrapper, RequestOptions opts) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeWrapper(parcel, wrapper);
        parcel.writeInt(1);
        opts.writeToParcel(parcel, 0);
        Parcel parcel2 = transact(1, parcel);

        final IBinder readStrongBinder = parcel2.readStrongBinder();
        ItemListProxy iResultHolder;

        // A null binder in the reply yields null instead of a proxy.
        if (readStrongBinder == null) {
            iResultHolder = null;
        } else {
            // When queryLocalInterface returns an ItemListProxy for the descriptor, that local
            // object is returned directly; any other result, null included, gets a new proxy
            // around the binder.
            IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface(NativeUtil.getString(6478));
            if (!(queryLocalInterface2 instanceof ItemListProxy)) {
                IBinder iBinder = readStrongBinder;
                iResultHolder = new ItemListProxy(iBinder);
            } else {
                final ItemListProxy itemListProxy = (ItemListProxy) queryLocalInterface2;
                iResultHolder = itemListProxy;
            }
        }

        // Recycled only after readStrongBinder, because the reply must still be live while the
        // binder is read from it.
        parcel2.recycle();
        return iResultHolder;
    }
}
