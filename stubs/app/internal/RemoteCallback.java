package app.internal;

import android.os.IBinder;
import app.binder.BinderProxy;

/**
 * Stand-in for the proxy of the Play Store's extraction-service callback (asset-pack copy,
 * app/oblanex/ExtractionServiceConnection queues them): a BinderProxy to the caller's binder.
 */
public class RemoteCallback extends BinderProxy {
    public RemoteCallback(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
