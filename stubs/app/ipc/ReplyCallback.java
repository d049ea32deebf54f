package app.ipc;

import android.os.Handler;
import android.os.Message;

/**
 * Cloud messaging's reply callback under the name app/ipc/IpcConnection uses: the first commit's
 * ReplyHandler (final), which each message is handed on to.
 */
public final class ReplyCallback implements Handler.Callback {
    public final ReplyHandler handler;

    public ReplyCallback(IpcConnection connection) {
        this.handler = new ReplyHandler(connection);
    }

    @Override
    public boolean handleMessage(Message message) {
        return handler.handleMessage(message);
    }
}
