package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Play Services cloud messaging's handler (internal.cloudmessaging.zze, an android.os.Handler on a looper with a
 * callback) under the name app/ipc/IpcConnection uses; extends the real one.
 */
public class CallbackHandler extends com.google.android.gms.internal.cloudmessaging.zze {

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
