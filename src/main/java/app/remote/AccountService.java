/*
 * Declares a binder interface that yields an Account, plus a stub base whose asInterface returns a
 * same-process implementation when the binder has one and otherwise wraps the binder in an
 * AccountServiceProxy.
 */
package app.remote;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.crash.StringDecoder;
import binder.InterfaceStub;

public interface AccountService extends IInterface {
    abstract class AccountServiceStub extends InterfaceStub implements AccountService {
        @RecentlyNonNull
        public static AccountService asInterface(@RecentlyNonNull IBinder binder) {
            // A local object registered under this descriptor means caller and service share a
            // process, so calls go to it directly without parcels.
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(11082));
            return queryLocalInterface instanceof AccountService ? (AccountService) queryLocalInterface : new AccountServiceProxy(binder);
        }

        protected AccountServiceStub() {
            super(null, 0);
        }
    }

    @RecentlyNonNull
    Account getAccount() throws RemoteException;
}
