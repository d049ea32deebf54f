/*
 * Handles the first stage of a two-stage flow that reports to a Void callback. On success it
 * installs a ProcessingCallback as the controller's result callback and announces
 * PROCESSING_FINISH_AUTHENTICATION. It then sends a backend request with a null argument. On
 * failure it ends the flow through finishWithError with the caller's callback.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.ControllerState.State;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;
import core.BackendClient;

public final class AuthCallbackWrapper implements AuthCallback<Void> {

    public final EncapAndroidController controller;
    /**
     * Caller's callback; it hears back only through finishWithError here or, later, through
     * ProcessingCallback.
     */
    public final AuthCallback<Void> callback;

    public AuthCallbackWrapper(EncapAndroidController encapAndroidController, AuthCallback<Void> authCallback) {
        this.controller = encapAndroidController;
        this.callback = authCallback;
    }

    @Override
    public final void onSuccess(Void unused) {
        ProcessingCallback processingCallback = new ProcessingCallback(this);
        // Assigned before the request is sent, so the controller already holds it when send runs.
        this.controller.authenticationResultCallback = processingCallback;
        EncapAndroidController.notifyStateChange(this.controller, State.PROCESSING_FINISH_AUTHENTICATION, processingCallback);
        ((BackendClient) this.controller.backendClient).send(null);
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        EncapAndroidController.finishWithError(this.controller, this.callback, exception);
    }
}
