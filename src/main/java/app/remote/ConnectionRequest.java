/*
 * Parcelable request describing a client's connection: service type, session id, package, scopes,
 * extras, account and feature lists. The full constructor copies these in, except that below
 * version 2 the binder argument is queried for an account instead of being kept as callbackBinder.
 * The short constructor fills in version 6 with defaults. Serialisation is delegated to
 * ConnectionRequestCreator.
 */
package app.remote;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.availability.Feature;
import app.availability.ServiceAvailability;
import app.crash.StringDecoder;
import com.google.android.gms.common.api.Scope;
import safeparcel.AbstractSafeParcelable;

public class ConnectionRequest extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ConnectionRequestCreator();

    public final int serviceType;

    public int sessionId;
    public int limit;

    public Bundle extras;
    public Account account;
    public IBinder callbackBinder;
    public Feature[] features;
    public Feature[] availableFeatures;
    public Scope[] scopes;

    public String packageName;
    public final String attributionTag;

    public boolean enabled;
    public boolean debug;

    public final int version;

    public ConnectionRequest(int version, int serviceType, int sessionId, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] availableFeatures, boolean enabled, int limit, boolean debug, String attributionTag) {
        Account resolvedAccount;
        this.version = version;
        this.serviceType = serviceType;
        this.sessionId = sessionId;
        // A package name equal to the decoded constant is replaced by that constant's instance;
        // the stored value is equal either way.
        String knownPackageName = StringDecoder.decode(10475);
        if (knownPackageName.equals(packageName)) {
            this.packageName = knownPackageName;
        } else {
            this.packageName = packageName;
        }
        // For versions 0 and 1 the account argument is ignored, and the account comes from
        // getAccount on the binder; a null binder leaves account null.
        if (version < 2) {
            Account accessorAccount = null;
			if (binder != null) {
				AccountService handler = AccountService.AccountServiceStub.asInterface(binder);
                int callerUid = ServiceBase.unset;

                if (handler != null) {
					// The binder call runs with the caller's identity cleared, and finally
					// restores it even when getAccount throws.
					long token = Binder.clearCallingIdentity();
					try {
						// A RemoteException is swallowed, so a failed call leaves account null
						// instead of failing construction.
						accessorAccount = handler.getAccount();
					} catch (RemoteException e) {
						// ignore
                    } finally {
                        Binder.restoreCallingIdentity(token);
                    }
				}
                
				resolvedAccount = accessorAccount;
			} else {
                resolvedAccount = accessorAccount;
            }
			
			this.account = resolvedAccount;
        } else {
            // From version 2 on, the binder is kept as callbackBinder and the given account is
            // used directly.
            this.callbackBinder = binder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.availableFeatures = availableFeatures;

        this.enabled = enabled;
        this.limit = limit;
        this.debug = debug;
        this.attributionTag = attributionTag;
    }

    /**
     * Fields not set here keep Java defaults: null arrays, extras, account, callbackBinder and
     * packageName, limit 0 and debug false.
     */
    public ConnectionRequest(int serviceType, String attributionTag) {
        this.version = 6;
        this.sessionId = ServiceAvailability.SERVICE_VERSION;
        this.serviceType = serviceType;
        this.enabled = true;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        ConnectionRequestCreator.write(this, parcel, flags);
    }
}
