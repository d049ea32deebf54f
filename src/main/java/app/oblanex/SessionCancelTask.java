/*
 * Sends a cancel-session request over the client's primary channel, carrying the given status as
 * an int in a new Bundle and reporting completion through a VoidCallback. A RemoteException is
 * only logged, and the callback is not told of the failure.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import app.crash.StringDecoder;
import core.PackService;
import core.ServiceTask;
import tasks.ResultCallback;

public final class SessionCancelTask extends ServiceTask {
    public final AssetPackServiceClient session;
    public final int status;
    public final ResultCallback callback;

    public SessionCancelTask(AssetPackServiceClient session, ResultCallback baseCallback, int status, ResultCallback callback) {
        super(baseCallback);
        this.session = session;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PackService service = this.session.primaryChannel.service;
            String packageName = this.session.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(96), status);
            // A fresh session Bundle is built for each call by buildSessionBundle, and the
            // VoidCallback gets the extra argument 1.
            service.cancelSession(packageName, bundle, AssetPackServiceClient.buildSessionBundle(), new VoidCallback(this.session, this.callback, 1));
        } catch (RemoteException exception) {
            AssetPackServiceClient.logger.logError(exception, StringDecoder.decode(97), new Object[0]);
        }
    }
}
