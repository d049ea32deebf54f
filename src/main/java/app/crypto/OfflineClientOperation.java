/*
 * ClientOperation for offline use. It runs its work against the shared-preferences store inside a
 * transaction and reports itself as synchronous and offline-capable. Each result method ignores
 * its input and calls its callback immediately with null. getUnexpectedException always returns
 * null.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.CodeInput;
import app.session.OperationInput;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.util.ArrayList;

public class OfflineClientOperation implements ClientOperation {
    public final AuthMethod client;
    public PersistentStore connection;

    /**
     * The store is kept as a PersistentStore, but runOperation casts it back to SharedPrefsStore,
     * so connection must keep holding that type if it is reassigned.
     */
    public OfflineClientOperation(AuthMethod interop, SharedPrefsStore store) {
        this.client = interop;
        this.connection = store;
    }

    @Override
    public final void runOperation() {
        // endTransaction is reached only when performOperation returns normally, while
        // closeTransaction runs in every case, including after an exception.
        try {
            ((SharedPrefsStore) this.connection).beginTransaction();
            AccountUtils.performOperation(this.client, this.connection);
            ((SharedPrefsStore) this.connection).endTransaction();
        } finally {
            ((SharedPrefsStore) this.connection).closeTransaction();
        }
    }

    @Override
    public final boolean isConnected() {
        return AccountUtils.canPerform(this.client, this.connection);
    }

    @Override
    public final boolean isOfflineError(AuthMethod method) {
        // Only AuthMethod.OFFLINE_DEVICE counts as an offline error, and any other method,
        // including null, gives false. A new list is built on each call.
        ArrayList arrayList = new ArrayList();
        arrayList.add(AuthMethod.OFFLINE_DEVICE);
        return arrayList.contains(method);
    }

    @Override
    public final boolean isSynchronous() {
        return true;
    }

    @Override
    public final boolean isOfflineCapable() {
        return true;
    }

    @Override
    public final UnexpectedException getUnexpectedException() {
        return null;
    }

    @Override
    public final AuthMethod getClient() {
        return this.client;
    }

    /**
     * The callback is assumed to be an ActivationCallback, so any other AuthCallback causes a
     * ClassCastException.
     */
    @Override
    public final void handleResult(CodeInput codeInput, AuthCallback<AuthResult> authCallback) {
        ((ActivationCallback) authCallback).onResult(null);
    }

    @Override
    public final void fetchResult(OperationInput operationInput, AuthCallback<AuthResult> authCallback) {
        authCallback.onResult(null);
    }

    @Override
    public final void performAction(CodeInput codeInput, FingerprintAuthCallback fingerprintAuthCallback) {
        fingerprintAuthCallback.onResult(null);
    }
}
