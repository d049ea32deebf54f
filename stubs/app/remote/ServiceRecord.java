package app.remote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Stand-in for play-services-basement's supervisor service record: one binding of a ClientKey's service, shared by
 * the connections registered in connections, each told when the service connects or disconnects. Written from its
 * callers (ConnectionManager, n_2).
 */
public final class ServiceRecord implements ServiceConnection {
    public final HashMap<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public final ClientKey key;
    public boolean bound;
    public IBinder binder;
    public ComponentName component;

    public ServiceRecord(ClientKey key) {
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
        this.component = name;
        for (ServiceConnection connection : this.connections.values().toArray(new ServiceConnection[0])) {
            connection.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
        this.component = name;
        for (ServiceConnection connection : this.connections.values().toArray(new ServiceConnection[0])) {
            connection.onServiceDisconnected(name);
        }
    }
}
