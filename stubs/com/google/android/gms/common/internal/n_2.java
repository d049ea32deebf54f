package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import app.remote.ClientKey;
import app.remote.ConnectionManager;
import app.remote.ServiceRecord;

/**
 * Stand-in for play-services-basement's GmsClientSupervisor implementation (zzr) as app/remote/ConnectionManager
 * sees it: c the service records by key, e the handler that unbinds a record once its last connection left, g that
 * delay. Written from its callers.
 */
public final class n_2 extends ConnectionManager {
    public final HashMap<ClientKey, ServiceRecord> c = new HashMap<>();
    public final Handler e;
    public final long g;
    public final Context context;

    public n_2(Context context, Looper looper) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.e = new Handler(looper, this::handle);
        this.g = 5000L;
    }

    /** Binds the key's service once and shares it with every connection registered under the key. */
    @Override
    public final boolean bind(ClientKey clientKey, ServiceConnection serviceConnection, String callerName) {
        synchronized (this.c) {
            ServiceRecord record = this.c.get(clientKey);
            if (record == null) {
                record = new ServiceRecord(clientKey);
                record.connections.put(serviceConnection, serviceConnection);
                record.bound = this.context.bindService(clientKey.toIntent(), record, clientKey.bindFlags);
                this.c.put(clientKey, record);
            } else {
                this.e.removeMessages(0, clientKey);
                if (record.connections.containsKey(serviceConnection)) {
                    throw new IllegalStateException(String.valueOf(clientKey));
                }
                record.connections.put(serviceConnection, serviceConnection);
                if (record.binder != null) {
                    serviceConnection.onServiceConnected(record.component, record.binder);
                }
            }
            return record.bound;
        }
    }

    /** Message 0 (posted by unbind): the record of the key in obj is unbound if still no connection uses it. */
    private boolean handle(Message message) {
        if (message.what != 0) {
            return false;
        }
        synchronized (this.c) {
            ClientKey clientKey = (ClientKey) message.obj;
            ServiceRecord record = this.c.get(clientKey);
            if (record != null && record.connections.isEmpty()) {
                if (record.bound) {
                    this.context.unbindService(record);
                    record.bound = false;
                }
                this.c.remove(clientKey);
            }
        }
        return true;
    }
}
