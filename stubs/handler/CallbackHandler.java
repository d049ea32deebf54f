package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Play Services cloud messaging's handler (an android.os.Handler on a looper with a callback)
 * under the name app/ipc/IpcConnection uses.
 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
