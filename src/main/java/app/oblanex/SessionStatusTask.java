/*
 * Requests a session from the client's primary channel, sending the status as an int and the name
 * as a string in one Bundle. The reply goes to a SessionTask built from the same session,
 * callback, status, name and version.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import app.crash.StringDecoder;
import core.PackService;
import core.ServiceTask;
import tasks.ResultCallback;

public final class SessionStatusTask extends ServiceTask {
    public final AssetPackServiceClient session;
    public final int status;
    public final String name;
    public final ResultCallback callback;
    /**
     * Not sent in the request Bundle; it only reaches the SessionTask that handles the reply.
     */
    public final int version;

    @Override
    public final void run() {
        try {
            PackService service = session.primaryChannel.service;
            String packageName = session.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(71), status);
            bundle.putString(StringDecoder.decode(72), name);
            service.requestSession(
                    packageName,
                    bundle,
                    AssetPackServiceClient.buildSessionBundle(),
                    new SessionTask(session, callback,
                            status, name, version));
        } catch (RemoteException e) {
            // Only logged; the callback passed in is not notified when the remote call fails.
            AssetPackServiceClient.logger.logError(e, StringDecoder.decode(73), new Object[0]);
        }
    }


    public SessionStatusTask(AssetPackServiceClient session, ResultCallback baseCallback,
            int status, String name,
            ResultCallback callback, int version) {
        super(baseCallback);
        this.session = session;
        this.status = status;
        this.name = name;
        this.callback = callback;
        this.version = version;
    }
}
