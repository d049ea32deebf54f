package app.codec;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceInterface extends IInterface {
    /**
     * This is a binder call, so it can fail with RemoteException when the remote process is gone.
     */
    public ItemListProxy fetchResult(IObjectWrapper validator, RequestOptions options) throws RemoteException;
}
