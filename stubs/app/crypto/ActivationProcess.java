package app.crypto;

import androidx.fragment.app.j0_2;

import com.ixlevan.EncapAndroidController;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.StateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the security SDK's activation operation as the controller holds it (ProcessorSet.activation),
 * written from ActivationCallback: SecureStore with the result of the step before the finish (operation) and its
 * failure path. complete() is the finish that ActivationTask runs.
 */
public class ActivationProcess extends SecureStore {
    /** The result of the step before the finish: the first step's event or the auth method's secret. */
    public volatile CryptoOperation operation;

    public ActivationProcess(CryptoErrorsSource controller, Transport transport, ClientSettings clientSettings,
                             PersistentValueStore persistentValueStore, PersistentStore persistentStore,
                             EngineHolder engineHolder, CryptoProvider crypto, SessionConfig sessionStore,
                             ErrorHandler errorHandler, PreferenceStore preferenceStore) {
        super(controller, transport, clientSettings, persistentValueStore, persistentStore, engineHolder, crypto,
                sessionStore, errorHandler, preferenceStore);
    }

    public void onFailure(Exception exception) {
        fail(exception);
    }

    /**
     * Finishes the activation with the auth method the input names: the key bundle is made for the activated
     * user, the keys, properties and method are stored, and the controller ends the flow.
     */
    public void complete(String method, int flags) throws ErrorCodeException {
        CryptoOperation result = operation;
        if (result instanceof AuthResult) {
            authResult = (AuthResult) result;
        }
        ActivationResponse response = lastResponse;
        if (response == null || properties == null) {
            throw new StateException("no activation to finish",
                    com.ixlevan.encap.android.client.api.exception.ErrorCode.clientErrorWrongState);
        }
        List<String> methods = new ArrayList<>();
        methods.add(method);
        j0_2 keys = createKeyBundle(((CryptoEngine) crypto).deviceKeyName(), response.userId);
        saveKeys(response.userId, keys, methods);
        final EncapAndroidController controller = (EncapAndroidController) eventDispatcher;
        onComplete();
        controller.handler.post(new Runnable() {
            @Override
            public void run() {
                EncapAndroidController.finishWithResult(controller, controller.activationCallback, null);
            }
        });
    }
}
