package core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.internal.BaseCallback;
import java.util.List;

/**
 * Stand-in for the Play Store asset-module service's AIDL interface (asset-pack copy in app/oblanex,
 * the Session*Task, PackRequestTask and ServiceConnectionTask): each call names the app's package,
 * passes request bundles and the callback binder the service answers on.
 */
public interface PackService extends IInterface {
    void requestPack(String packageName, Bundle request, Bundle options, BaseCallback callback) throws RemoteException;

    void requestPackInfo(String packageName, Bundle request, Bundle options, BaseCallback callback) throws RemoteException;

    void requestSession(String packageName, Bundle request, Bundle options, BaseCallback callback) throws RemoteException;

    void cancelSession(String packageName, Bundle request, Bundle options, BaseCallback callback) throws RemoteException;

    void requestSync(String packageName, Bundle options, BaseCallback callback) throws RemoteException;

    void requestPacks(String packageName, List<Bundle> packs, Bundle options, BaseCallback callback) throws RemoteException;

    void requestPackStates(String packageName, Bundle request, BaseCallback callback) throws RemoteException;
}
