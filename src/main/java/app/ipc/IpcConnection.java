/*
 * Manages one binding to a remote service and the requests sent over it, moving through the states
 * documented on state. enqueue queues requests and starts the bind on first use. Binder callbacks
 * and later work run on the client's scheduled executor, while replies arrive through messenger on
 * the main looper. failAll ends the connection and fails every queued and pending request, and
 * closeIfIdle unbinds once nothing is outstanding. In state 3 or 4 the connection refuses new
 * requests, which makes the client replace it.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import app.crash.NativeUtil;

import handler.CallbackHandler;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import stats.ConnectionTracker;

public final class IpcConnection implements ServiceConnection {
    public final MessengerIpcClient client;

    /** 0 new, 1 binding, 2 bound, 3 unbound while idle, 4 failed. */
    @GuardedBy("this")
    public int state;

    @GuardedBy("this")
    public final Queue<IpcRequest<?>> requestQueue;

    @GuardedBy("this")
    public final SparseArray<IpcRequest<?>> pendingRequests;

    /** Receives the replies of the service. */
    public final Messenger messenger;

    public androidx.appcompat.widget.q_2 listener;

    public IpcConnection(MessengerIpcClient client) {
        this.state = 0;
        this.messenger = new Messenger(
                new CallbackHandler(
                        Looper.getMainLooper(),
                        new ReplyCallback(this)));
        this.requestQueue = new ArrayDeque<>();
        this.pendingRequests = new SparseArray<>();
        this.client = client;
    }

    /**
     * Returns false only in states 3 and 4. In state 1 the request waits for the bind to finish;
     * in state 2 a send is scheduled at once.
     */
    public final synchronized boolean enqueue(IpcRequest<?> ipcRequest) {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                this.requestQueue.add(ipcRequest);
                this.client.scheduledExecutor.execute(new ConnectionRunnable(this, 1));
                return true;
            }
            this.requestQueue.add(ipcRequest);
            return true;
        }
        this.requestQueue.add(ipcRequest);
        com.google.android.gms.common.internal.d_2.h(this.state == 0);
        // The state moves to 1 before binding, so the failure paths below reach failAll in a state
        // it accepts rather than state 0, where it throws.
        this.state = 1;
        Intent intent = new Intent(NativeUtil.decode(5342));
        intent.setPackage(NativeUtil.decode(5343));
        try {
            if (!ConnectionTracker.getInstance().bindService(this.client.applicationContext, intent, this, 1)) {
                failAllWithMessage(0, NativeUtil.decode(5344));
                // Still returns true, because the request was queued and has already been failed
                // along with the rest.
                return true;
            }
        } catch (SecurityException e) {
            failAll(0, NativeUtil.decode(5345), e);
            return true;
        }
        this.client.scheduledExecutor.schedule(new ConnectionRunnable(this, 2), 30L, TimeUnit.SECONDS);
        return true;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, final IBinder binder) {
        // Binder callbacks are passed to the client's executor instead of being handled on the
        // thread that delivered them.
        this.client.scheduledExecutor.execute(new ServiceConnectedRunnable(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.scheduledExecutor.execute(new ConnectionRunnable(this, 0));
    }

    public final synchronized void closeIfIdle() {
        // Unbinds only when bound with nothing queued or pending. State 3 then makes enqueue
        // refuse, so the client creates a new connection.
        if (this.state == 2 && this.requestQueue.isEmpty() && this.pendingRequests.size() == 0) {
            Log.isLoggable(NativeUtil.decode(5341), 2);
            this.state = 3;
            ConnectionTracker.getInstance().unbindService(this.client.applicationContext, this);
        }
    }

    public final synchronized void failAll(int i, String str, Throwable th) {
        if (Log.isLoggable(NativeUtil.decode(5339), 3)) {
            String valueOf = String.valueOf(str);
            String prefix = NativeUtil.decode(5340);
            if (valueOf.length() != 0) {
                prefix.concat(valueOf);
            }
        }
        // State 0 throws. States 1 and 2 unbind and fail all work. State 3 is already unbound, so
        // only the state changes. State 4 is left as it is, so repeated calls do nothing.
        int i2 = this.state;
        if (i2 == 0) {
            throw new IllegalStateException();
        } else if (i2 == 1 || i2 == 2) {
            this.state = 4;
            ConnectionTracker.getInstance().unbindService(this.client.applicationContext, this);
            // One exception object is shared by every request failed here.
            IpcRequestException pendingRequestException = new IpcRequestException(str, th);
            Iterator<IpcRequest<?>> it = this.requestQueue.iterator();
            while (it.hasNext()) {
                it.next().fail(pendingRequestException);
            }
            this.requestQueue.clear();
            for (int i3 = 0; i3 < this.pendingRequests.size(); i3++) {
                this.pendingRequests.valueAt(i3).fail(pendingRequestException);
            }
            this.pendingRequests.clear();
        } else if (i2 == 3) {
            this.state = 4;
        }
    }

    public final synchronized void failAllWithMessage(int i, String str) {
        failAll(i, str, null);
    }

}
