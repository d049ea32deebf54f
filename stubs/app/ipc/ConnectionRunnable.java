package app.ipc;

/**
 * Cloud messaging's connection runnable under the name app/ipc/IpcConnection uses: the first
 * commit's ConnectionTask (final) of the same kind, which run hands on to.
 */
public final class ConnectionRunnable implements Runnable {
    public final ConnectionTask task;

    public ConnectionRunnable(IpcConnection connection, int kind) {
        this.task = new ConnectionTask(connection, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
