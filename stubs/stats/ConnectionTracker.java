package stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Play Services' ConnectionTracker under the name and members app/ipc/IpcConnection uses
 * (getInstance, bindService, unbindService): the first commit's copy app.system.ConnectionTracker,
 * whose bind and unbind these hand on to.
 */
public class ConnectionTracker extends app.system.ConnectionTracker {
    private static volatile ConnectionTracker tracker;

    public static ConnectionTracker getInstance() {
        if (tracker == null) {
            synchronized (lock) {
                if (tracker == null) {
                    tracker = new ConnectionTracker();
                }
            }
        }
        return tracker;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return bind(context, intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        unbind(context, connection);
    }
}
