/*
 * Steps of the IPC connection, run on its executor and coordinated through the connection's
 * `state` field, where 2 means a remote messenger is ready. DispatchTask kind 0 sets state 2
 * before it schedules kind 1. Kind 1 moves each queued request into `pendingRequests`, schedules a
 * 30-second CallbackTask timeout for it and sends it. ReplyHandler and that timeout later remove
 * the entry under the same connection monitor.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.crash.NativeUtil;

/**
 * Connection state machine task executed on the connection's executor. Kind 0 fails all pending work with code 2;
 * kind 1 dequeues pending requests and posts them to the remote messenger while the connection is ready, closing the
 * connection once it is idle; kind 2 fails all pending work with code 1 if the connection is still in state 1.
 */
public final class ConnectionTask implements Runnable {
    /**
     * The connection being driven; its own `client` field supplies the scheduled executor and the
     * application context.
     */
    public final IpcConnection client;
    public final int kind;

    /**
     * Every kind stores the connection the same way; only `kind` differs.
     */
    public ConnectionTask(IpcConnection connection, int kind) {
        this.kind = kind;
        switch(kind) {
            case 0:
            case 1:
            case 2:
            default:
                client = connection;
        }
    }

    @Override
    public final void run() {
        Message message;
        IpcConnection client;
        switch(kind) {
            case 0:
                client = this.client;
                // Fails all pending work with code 2 unconditionally, without checking the state
                // here.
                client.failAllWithMessage(2, NativeUtil.decode(5682));
                return;
            case 1:
                client = this.client;

                while(true) {
                    IpcRequest request;
                    synchronized(client) {
                        // The loop stops once the connection is no longer ready; requests still
                        // queued stay in the queue.
                        if(client.state != 2) {
                            return;
                        }

                        if(client.requestQueue.isEmpty()) {
                            // With nothing left to send, the connection is given the chance to
                            // close before the loop ends.
                            client.closeIfIdle();
                            return;
                        }

                        request = client.requestQueue.poll();
                        // The request is registered as pending before it is sent, so a quick reply
                        // finds it in `pendingRequests`; the timeout is scheduled under the same
                        // lock.
                        client.pendingRequests.put(request.requestId, request);
                        // Fails the request if no reply arrives in time
                        client.client.scheduledExecutor.schedule(new CallbackTask(client, request),
                                30L, TimeUnit.SECONDS);
                    }

                    if(Log.isLoggable(NativeUtil.decode(5677), 3))
                        String.valueOf(request);

                    Context context = client.client.applicationContext;
                    Messenger hostMessenger = client.messenger;
                    // `arg1` carries the request id that ReplyHandler reads back to match the
                    // reply, and `replyTo` is the connection's own messenger, where replies
                    // arrive.
                    message = Message.obtain();
                    message.what = request.messageType;
                    message.arg1 = request.requestId;
                    message.replyTo = hostMessenger;

                    Bundle data = new Bundle();
                    data.putBoolean(NativeUtil.decode(5678),
                            request.expectsEmptyResult());
                    data.putString(NativeUtil.decode(5679),
                            context.getPackageName());
                    data.putBundle(NativeUtil.decode(5680), request.extras);
                    message.setData(data);
                    try {
                        androidx.appcompat.widget.q_2 listener = client.listener;
                        // A direct remote messenger is preferred, with the holder's messenger as
                        // fallback; with neither, the IllegalStateException is not caught here and
                        // leaves `run`.
                        Messenger remoteMessenger = (Messenger) listener.S;
                        if (remoteMessenger != null) {
                            remoteMessenger.send(message);
                        } else {
                            MessengerHolder holder = (MessengerHolder) listener.T;
                            if(holder == null) {
                                throw new IllegalStateException(NativeUtil.decode(5681));
                            }

                            Messenger holderMessenger = holder.messenger;
                            Objects.requireNonNull(holderMessenger);
                            holderMessenger.send(message);
                        }
                    } catch(RemoteException e) {
                        // A failed send fails all pending work with code 2, and the next pass
                        // re-checks the state before sending more.
                        client.failAllWithMessage(2, e.getMessage());
                    }
                }
            case 2:
            default:
                client = this.client;
                synchronized(client) {
                    // Acts only while the connection is still in state 1; in any other state this
                    // run does nothing.
                    if(client.state == 1)
                        client.failAllWithMessage(1,
                                NativeUtil.decode(5683));

                    return;
                }
        }
    }
}
