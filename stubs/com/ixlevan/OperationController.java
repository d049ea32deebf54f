package com.ixlevan;

import app.crypto.AuthCallback;
import app.crypto.AuthResult;
import app.crypto.ClientSettings;
import app.crypto.CryptoErrorsSource;
import app.crypto.Dispatcher;
import app.crypto.EngineHolder;
import app.crypto.ErrorHandler;
import app.crypto.ErrorParser;
import app.crypto.OperationInfo;
import app.crypto.PersistentStore;
import app.crypto.PersistentValueStore;
import app.crypto.SessionConfig;
import app.crypto.Transport;
import app.crypto.VersionParser;
import app.session.DeviceInfo;

import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

/**
 * Stand-in for the security SDK's operation base (the activation operation SecureStore extends it), written from
 * its callers (SecureStore, LoginTask): what an operation is built with (the controller it reports to, the server
 * transport, the settings, stores and session), the state of the running operation (request, auth-method result,
 * properties, secret, dispatcher) and how it ends with an error.
 */
public abstract class OperationController implements AuthCallback {
    /** Message of the OutdatedServicesException of a server whose version range excludes the client's. */
    public static final String OUTDATED_SERVICES_CODE = "The server's services don't support this client version";
    /** Key material of DEVICE_NO_INTERACTION, the auth method without a user secret: 32 zero bytes. */
    public static final byte[] NO_INTERACTION_KEY = new byte[32];

    public final CryptoErrorsSource eventDispatcher;
    /** The server transport; for an activation it is an ActivationService. */
    public final Transport authService;
    public final ClientSettings settings;
    public final PersistentValueStore valueStore;
    public final PersistentStore store;
    public final EngineHolder engineHolder;
    public final SessionConfig sessionStore;
    public final ErrorHandler errorHandler;
    /** Told when the operation's flow is over: the operation itself. */
    public final AuthCallback callback;

    public volatile Request request;
    public volatile AuthResult authResult;
    public volatile app.crypto.XmlProperties properties;
    public volatile char[] secret;
    public volatile Dispatcher dispatcher;

    public OperationController(CryptoErrorsSource eventDispatcher, Transport authService, ClientSettings settings,
                               PersistentValueStore valueStore, PersistentStore store, EngineHolder engineHolder,
                               SessionConfig sessionStore, ErrorHandler errorHandler) {
        this.eventDispatcher = eventDispatcher;
        this.authService = authService;
        this.settings = settings;
        this.valueStore = valueStore;
        this.store = store;
        this.engineHolder = engineHolder;
        this.sessionStore = sessionStore;
        this.errorHandler = errorHandler;
        this.callback = this;
    }

    /** The input of a running activation: what the app started it with. */
    public static class Request {
        public final OperationInfo operationInfo;
        public final String activationCode;
        public final DeviceInfo deviceInfo;

        public Request(OperationInfo operationInfo, String activationCode, DeviceInfo deviceInfo) {
            this.operationInfo = operationInfo;
            this.activationCode = activationCode;
            this.deviceInfo = deviceInfo;
        }
    }

    /**
     * Whether the client's version lies in the server's range: minimum and maximum are the range (null for
     * open), version the version checked against it (null passes).
     */
    public boolean verify(String minimum, String maximum, String version) {
        if (version == null) {
            return true;
        }
        VersionParser current = new VersionParser(version);
        if (minimum != null && current.isOlderThan(new VersionParser(minimum))) {
            return false;
        }
        return maximum == null || !new VersionParser(maximum).isOlderThan(current);
    }

    /**
     * Ends the operation with the error (an ErrorCodeException as it is, anything else as clientErrorUnexpected):
     * the operation's state is cleared and the controller ends the flow on its thread.
     */
    public void fail(Exception exception) {
        final ErrorCodeException error = exception instanceof ErrorCodeException ? (ErrorCodeException) exception
                : new UnexpectedException(String.valueOf(exception.getMessage()), exception, ErrorCode.clientErrorUnexpected);
        onComplete();
        if (eventDispatcher instanceof EncapAndroidController) {
            final EncapAndroidController controller = (EncapAndroidController) eventDispatcher;
            controller.handler.post(new Runnable() {
                @Override
                public void run() {
                    EncapAndroidController.finishWithError(controller, controller.currentCallback(), error);
                }
            });
        }
    }

    /** Ends the operation with the error the server answered with. */
    public void handleResponse(ErrorParser response) {
        fail(response.error != null ? response.error
                : new UnexpectedException(String.valueOf(response.type), ErrorCode.serverErrorUnexpected));
    }
}
