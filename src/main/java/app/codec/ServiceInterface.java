/*
 * Binder interface whose fetchResult takes an a_2 and RequestOptions, returns an ItemListProxy and
 * may throw RemoteException.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;
import o3.a_2;

public interface ServiceInterface extends IInterface {
    public ItemListProxy fetchResult(a_2 validator, RequestOptions options) throws RemoteException;
}
