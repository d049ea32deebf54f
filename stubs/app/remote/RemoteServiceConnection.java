package app.remote;

import android.content.ServiceConnection;

/** Stand-in for the Play Services copy's supervisor connection, which ConnectionTracker does not track. */
public abstract class RemoteServiceConnection implements ServiceConnection {
}
