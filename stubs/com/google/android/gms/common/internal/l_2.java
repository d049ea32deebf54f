package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;

import app.availability.ServiceStatus;
import app.remote.ResultCallback;

/**
 * Stand-in for play-services-basement's BaseGmsClient.zzf, the result of a service connection that
 * app/remote/ConnectionCallbacks posts to the client's handler: a service binder connects the client, a failure is
 * kept on it. Written from its callers.
 */
public final class l_2 extends ResultCallback {
    public final IBinder binder;

    public l_2(a_2 client, int resultCode, IBinder binder, Bundle extras) {
        super(client, resultCode, extras);
        this.binder = binder;
    }

    @Override
    public final void onResult(ServiceStatus status) {
        this.client2.failure = status;
    }

    /** True when the service sent its binder: the client is then connected to it and no failure is reported. */
    @Override
    public final boolean isCancelled() {
        IBinder service = this.binder;
        if (service == null) {
            return false;
        }
        this.client2.A(4, () -> service);
        return true;
    }
}
