package app.ipc;

import android.os.IBinder;
import android.os.Messenger;

/**
 * Cloud messaging's MessengerCompat (com.google.android.gms.cloudmessaging.zza) under the name
 * app/ipc/ConnectionTask uses: holds the Messenger that sends to a service whose binder speaks the
 * compat interface. Written from its callers.
 */
public final class MessengerHolder {
    public final Messenger messenger;

    public MessengerHolder(IBinder binder) {
        this.messenger = new Messenger(binder);
    }
}
