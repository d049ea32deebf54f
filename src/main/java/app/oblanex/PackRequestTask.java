/*
 * Background task that forwards one asset pack call to the remote service. The constructor used
 * fixes the mode: a list of pack names becomes a request for packs, and a map becomes a request
 * for pack states. The matching callback object reports the reply through the TaskSource passed
 * last.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import internal.TaskRunnable;
import strings.StringDecoder;
import tasks.TaskSource;

public final class PackRequestTask extends TaskRunnable {
    /**
     * Set to 0 by the list constructor and 1 by the map constructor; execute treats any value
     * other than 0 as the map case.
     */
    public final int mode;
    public final Object payload;
    public final TaskSource callback;
    public final AssetPackServiceClient service;

    public PackRequestTask(
            AssetPackServiceClient assetPackServiceClient, TaskSource iVar,
            List pack, TaskSource iVar2) {
        // The first TaskSource goes to TaskRunnable, while the second is kept for the reply
        // callbacks.
        super(iVar);
        mode = 0;
        this.service = assetPackServiceClient;
        this.payload = pack;
        this.callback = iVar2;
    }

    public PackRequestTask(
            AssetPackServiceClient assetPackServiceClient, TaskSource iVar, Map map,
            TaskSource iVar2) {
        super(iVar);
        mode = 1;
        this.service = assetPackServiceClient;
        this.payload = map;
        this.callback = iVar2;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                // Each name is wrapped in its own Bundle under one decoded key, in list order;
                // e.g. two names give two single-entry bundles.
                ArrayList<Bundle> arrayList = new ArrayList<>(((List) payload).size());
                for (String str : (List<String>) payload) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(32), str);
                    arrayList.add(bundle);
                }
                try {
                    this.service
                            .primaryChannel.service.requestPacks(
                                    service.packageName, arrayList,
                                    AssetPackServiceClient.buildSessionBundle(),
                                    new VoidCallback(this.service, callback, 0));
                } catch (RemoteException e) {
                    // In this branch the RemoteException is logged together with the name list,
                    // and callback is not completed here.
                    AssetPackServiceClient.logger.error(e, StringDecoder.decode(33),
                                                        new Object[] {(List) payload});
                }
                return;

            default:
                try {
                    this.service
                            .primaryChannel.service.requestPackStates(
                                    this.service.packageName,
                                    AssetPackServiceClient.buildPackBundle((Map) payload),
                                    new PackStatesCallback(this.service, callback, 0));
                } catch (RemoteException e2) {
                    AssetPackServiceClient.logger.error(e2, StringDecoder.decode(34), new Object[0]);
                    // In this branch the failure also completes callback exceptionally, wrapping
                    // the RemoteException in a RuntimeException.
                    callback.setException(new RuntimeException(e2));
                }
        }
    }
}
