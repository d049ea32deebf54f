/*
 * Starts a backend step for one AuthMethod without a caller to report to. On success it installs
 * an AuthRetryCallback as the controller's result callback, announces
 * PROCESSING_FINISH_AUTHENTICATION and sends the method's string form to the backend client.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.ControllerState.State;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;
import core.BackendClient;

public final class AuthTypeCallback implements AuthCallback<Void> {

    public final AuthMethod method;
    public final EncapAndroidController controller;

    public AuthTypeCallback(EncapAndroidController encapAndroidController, AuthMethod authMethod) {
        this.controller = encapAndroidController;
        this.method = authMethod;
    }

    @Override
    public final void onSuccess(Void unused) {
        AuthRetryCallback retryCallback = new AuthRetryCallback(this);
        this.controller.authenticationResultCallback = retryCallback;
        EncapAndroidController.notifyStateChange(this.controller, State.PROCESSING_FINISH_AUTHENTICATION, retryCallback);
        ((BackendClient) this.controller.backendClient).send(this.method.toString());
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        // On error the method is cancelled, and a failure to cancel is ignored because there is no
        // caller callback to receive it.
        try {
            EncapAndroidController.cancelMethod(this.controller, this.method);
        } catch (ErrorCodeException e) {
        }
    }
}
