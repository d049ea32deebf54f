package app.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.crash.NativeUtil;

/**
 * Handler callback that dispatches replies arriving on the connection's messenger to the matching pending request. The
 * pending entry is looked up and removed under the connection's lock, and an idle connection is then considered for
 * teardown. If the reply bundle's error flag is set the request is failed; otherwise its result handler is invoked with
 * the payload.
 */
public final class ReplyHandler implements Handler.Callback {
    public final IpcConnection client;

    public ReplyHandler(IpcConnection connection) {
        client = connection;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Bundle data;
        IpcRequest request;
        IpcConnection client;
        int requestId;

        client = this.client;
        requestId = msg.arg1;
        // Lookup and removal happen under the connection lock, as the reply timeout does.
        // Whichever of reply or timeout removes the request first is the only one that completes
        // it.
        synchronized(client) {
            request = client.pendingRequests.get(requestId);
            // A reply whose request already timed out, or was never pending, is dropped.
            if(request == null)
                return true;

            client.pendingRequests.remove(requestId);
            client.closeIfIdle();
        }

        // The request is completed only after the lock is released.
        data = msg.getData();
        if(data.getBoolean(NativeUtil.decode(5698),
                false))
            request.fail(new IpcRequestException(NativeUtil.decode(5699), null));
        else
            request.handleResult(data);

        return true;
    }
}
