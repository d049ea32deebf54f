/*
 * Sends one pack request over the client's primary channel, with mode selecting between
 * requestPack, answered through a PackVoidTask, and requestPackInfo, answered through a
 * FileDescriptorCallback. Both calls describe the pack with the same Bundle built from sessionId,
 * name, tag and level, plus a fresh session Bundle. The two modes handle a RemoteException
 * differently.
 */
package app.oblanex;

import android.os.RemoteException;
import app.crash.StringDecoder;
import core.ServiceTask;
import tasks.ResultCallback;

public final class SessionRequestTask extends ServiceTask {
    // 0 = requestPack, any other mode = requestPackInfo
    public final int mode;
    public final AssetPackServiceClient session;
    public final int sessionId;
    public final String name;
    public final String tag;
    public final int level;
    public final ResultCallback callback;

    public SessionRequestTask(AssetPackServiceClient session, ResultCallback baseCallback,
            int sessionId, String name, String tag,
            int level, ResultCallback callback, int mode) {
        super(baseCallback);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.session = session;
                this.sessionId = sessionId;
                this.name = name;
                this.tag = tag;
                this.level = level;
                this.callback = callback;
                break;
            default:
                this.session = session;
                this.sessionId = sessionId;
                this.name = name;
                this.tag = tag;
                this.level = level;
                this.callback = callback;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    session.primaryChannel.service.requestPack(session.packageName,
                            AssetPackServiceClient.packBundle(sessionId, name, tag, level),
                            AssetPackServiceClient.buildSessionBundle(),
                            new PackVoidTask(session, callback));
                } catch (RemoteException e) {
                    // For mode 0 the failure is only logged; the callback gets no result.
                    AssetPackServiceClient.logger.logError(e, StringDecoder.decode(51));
                }
                break;

            default:
                try {
                    session.primaryChannel.service.requestPackInfo(session.packageName,
                            AssetPackServiceClient.packBundle(sessionId, name, tag, level),
                            AssetPackServiceClient.buildSessionBundle(),
                            new FileDescriptorCallback(session, callback));
                } catch (RemoteException e) {
                    // For the info request the failure is logged with all four pack fields and
                    // then passed to the callback wrapped in a RuntimeException, so the caller is
                    // not left waiting.
                    AssetPackServiceClient.logger.logWarning(StringDecoder.decode(52),
                            name, tag, level, sessionId);
                    callback.onError(new RuntimeException(e));
                }
        }
    }
}
