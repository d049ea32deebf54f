/*
 * Tracks bound service connections per ClientKey. unbind removes one ServiceConnection from the
 * record kept by the concrete manager, and when the last one goes it posts a delayed message, so
 * the actual unbind happens later. The map, the handler and the delay live on the concrete
 * subclass, which unbind reaches by casting this.
 */
package app.remote;

import android.content.ServiceConnection;
import android.os.Message;

import androidx.annotation.RecentlyNonNull;

import app.crash.StringDecoder;

public abstract class ConnectionManager {
    public static final Object lock = new Object();

    public static ConnectionManager instance;

    public abstract boolean bind(ClientKey clientKey, ServiceConnection serviceConnection, String callerName);

    public final void unbind(@RecentlyNonNull String packageName, @RecentlyNonNull String serviceName, int bindFlags, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String callerName, boolean useDynamicLookup) {
        // The key is rebuilt from the four arguments, so they must equal those of the stored key
        // for the lookup to find a record.
        ClientKey clientKey = new ClientKey(packageName, serviceName, bindFlags, useDynamicLookup);
        com.google.android.gms.common.internal.n_2 manager = (com.google.android.gms.common.internal.n_2) this;
        // Lookup, removal and scheduling happen under one lock on the map, so no other thread
        // holding it sees the record half updated.
        synchronized (manager.c) {
            ServiceRecord serviceRecord = manager.c.get(clientKey);
            if (serviceRecord == null) {
                // An unknown key, or a connection not registered under it, throws
                // IllegalStateException instead of passing silently.
                throw new IllegalStateException(new StringBuilder(String.valueOf(clientKey).length() + 50).append(StringDecoder.decode(10414)).append(clientKey).toString());
            } else if (!serviceRecord.connections.containsKey(serviceConnection)) {
				throw new IllegalStateException(new StringBuilder(String.valueOf(clientKey).length() + 76).append(StringDecoder.decode(10413)).append(clientKey).toString());
            } else {
                serviceRecord.connections.remove(serviceConnection);
                // the unbind is delayed once no connection is left
                if (serviceRecord.connections.isEmpty()) {
                    Message obtainMessage = manager.e.obtainMessage(0, clientKey);
                    manager.e.sendMessageDelayed(obtainMessage, manager.g);
                }
            }
        }
	}
}
