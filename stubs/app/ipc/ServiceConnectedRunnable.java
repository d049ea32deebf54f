package app.ipc;

import android.os.IBinder;

/**
 * Cloud messaging's service-connected runnable under the name app/ipc/IpcConnection uses: the first
 * commit's DispatchTask kind 0 (final), which run hands on to.
 */
public final class ServiceConnectedRunnable implements Runnable {
    public final DispatchTask task;

    public ServiceConnectedRunnable(IpcConnection connection, IBinder binder) {
        this.task = new DispatchTask(connection, binder);
    }

    @Override
    public void run() {
        task.run();
    }
}
