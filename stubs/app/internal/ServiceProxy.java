package app.internal;

import android.os.IBinder;

/**
 * Stand-in for the AIDL proxy of the Play Store asset-module service (asset-pack copy in
 * app/oblanex, BinderConverter): holds the remote binder.
 */
public class ServiceProxy implements ServiceInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
