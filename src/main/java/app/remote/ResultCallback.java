/*
 * Turns a stored result code and extras into a ServiceStatus for onResult. A non-zero code becomes
 * a status with that code and a PendingIntent taken from the extras. Code 0 becomes status 8
 * unless isCancelled says to stop. onRemove does nothing.
 */
package app.remote;

import android.app.PendingIntent;
import android.os.Bundle;

import app.availability.ServiceStatus;
import app.crash.StringDecoder;

public abstract class ResultCallback extends ListenerHolder<Object> {
    public final com.google.android.gms.common.internal.a_2 client2;
    public final int resultCode;
    public final Bundle resultExtras;

    public ResultCallback(com.google.android.gms.common.internal.a_2 client, int resultCode, Bundle resultExtras) {
        // The holder's listener is Boolean.TRUE; deliver ignores its argument and works only from
        // the stored code and extras.
        super(client, Boolean.TRUE);
        this.client2 = client;
        this.resultCode = resultCode;
        this.resultExtras = resultExtras;
    }

    public abstract void onResult(ServiceStatus status);

    public abstract boolean isCancelled();

    @Override
    public final void onRemove() {
    }

    @Override
    public final void deliver(Object object) {
        ServiceStatus status;

        int code = this.resultCode;
        if (code != 0) {
            this.client2.A(1, null);
            PendingIntent pendingIntent = null;
            Bundle bundle = this.resultExtras;
            if (bundle != null) {
                // Missing extras, or a missing entry in them, leave the PendingIntent null.
                pendingIntent = (PendingIntent) bundle.getParcelable(StringDecoder.decode(12004));
            }
            status = new ServiceStatus(this.resultCode, pendingIntent);
        } else if (isCancelled()) {
            // A cancelled success returns before client2.A is called, so onResult never runs.
            return;
        } else {
            this.client2.A(1, null);
            status = new ServiceStatus(8, null);
        }
        onResult(status);
    }
}
