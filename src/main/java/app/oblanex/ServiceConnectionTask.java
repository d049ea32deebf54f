/*
 * Runs one of three service operations, chosen by the constructor used. Kind 0 asks an asset pack
 * service client for a state sync, kind 1 finishes binding a service once its IBinder arrives, and
 * kind 2 asks a review client to start a review flow. The target and callback fields are
 * reinterpreted per kind, so run casts them back to the types its constructor accepted. Remote
 * failures are logged in every branch, but only the review branch also reports them to its
 * callback.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.crash.StringDecoder;
import app.review.ReviewManager;
import app.review.ReviewTaskWrapper;
import common.NameEncoder;
import core.ServiceBinding;
import core.ServiceConnectionHolder;
import core.ServiceTask;
import java.util.Iterator;
import tasks.ResultCallback;

public final class ServiceConnectionTask extends ServiceTask {
    /**
     * For kind 1 this holds the IBinder instead of a callback.
     */
    public final Object callback;
    public final int kind;

    public final Object target;

    public ServiceConnectionTask(AssetPackServiceClient session, ResultCallback baseCallback, ResultCallback callback) {
        super(baseCallback);
        this.kind = 0;
        this.target = session;
        this.callback = callback;
    }

    public ServiceConnectionTask(ServiceConnectionHolder holder, IBinder storeBinding) {
        // No result callback is passed to the base task in the binding case.
        super();
        this.kind = 1;
        this.target = holder;
        this.callback = storeBinding;
    }

    public ServiceConnectionTask(ReviewManager reviewManager,
            ResultCallback callback, ResultCallback callback2) {
        super(callback);
        this.kind = 2;
        this.target = reviewManager;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    AssetPackServiceClient session =
                            (AssetPackServiceClient) target;
                    session.secondaryChannel.service.requestSync(
                            session.packageName,
                            AssetPackServiceClient.buildSessionBundle(),
                            new PackStatesCallback((AssetPackServiceClient) target,
                                    (ResultCallback) callback, 1));
                } catch (RemoteException exception) {
                    // The result callback is not notified here, so a failed sync request leaves it
                    // without a result.
                    AssetPackServiceClient.logger.logError(exception, StringDecoder.decode(3932), new Object[0]);
                }
                return;
            case 1:
                {
                    Object binder = callback;
                    ServiceBinding installer =
                            ((ServiceConnectionHolder) target).binding;
                    // Assigned first, because the linkToDeath call just below goes through this
                    // field.
                    installer.service = (IInterface) installer.stubFactory.asInterface((IBinder) binder);
                    ServiceBinding targetInstaller =
                            ((ServiceConnectionHolder) target).binding;
                    targetInstaller.logger.logDebug(StringDecoder.decode(3930), new Object[0]);
                    try {
                        // If linking fails, the error is logged and the binding still goes on to
                        // run its pending tasks.
                        targetInstaller.service.asBinder().linkToDeath(targetInstaller.deathRecipient, 0);
                    } catch (RemoteException e) {
                        targetInstaller.logger.logError(e, StringDecoder.decode(3931), new Object[0]);
                    }
                    ServiceBinding targetInstaller2 =
                            ((ServiceConnectionHolder) target).binding;
                    targetInstaller2.connected = false;
                    // Queued tasks run synchronously on this thread in iteration order, and the
                    // list is emptied only after all of them have run.
                    Iterator iterator = targetInstaller2.pendingTasks.iterator();
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                    ((ServiceConnectionHolder) target).binding.pendingTasks.clear();
                    return;
                }
            default:
                try {
                    // Reached for kind 2 and any other value; on RemoteException the callback
                    // receives the exception wrapped in a RuntimeException.
                    ReviewManager reviewManager = (ReviewManager) target;
                    reviewManager.client.service.requestReview(
                            reviewManager.packageName,
                            NameEncoder.encode(StringDecoder.decode(3933)),
                            new ReviewTaskWrapper(reviewManager,
                                    (ResultCallback) callback, reviewManager.packageName));
                } catch (RemoteException exception) {
                    ReviewManager.logger.logError(exception, StringDecoder.decode(3934),
                            ((ReviewManager) target).packageName);
                    ((ResultCallback) callback).onError(new RuntimeException(exception));
                }
                return;
        }
    }
}
