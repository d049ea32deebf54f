/*
 * First stage of the method-specific flow that ends in an AuthResult. On success it registers an
 * AuthResultCallback on the controller, announces PROCESSING_FINISH_AUTHENTICATION, then sends the
 * method's string form to the backend client. On error it ends the flow through finishWithError
 * with the caller's callback.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.ControllerState.State;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;
import auth.AuthResult;
import core.BackendClient;

public final class AuthWithMethodCallback implements AuthCallback<Void> {

    public final AuthCallback<AuthResult> callback;
    public final EncapAndroidController controller;
    public final AuthMethod method;

    public AuthWithMethodCallback(EncapAndroidController encapAndroidController, AuthCallback<AuthResult> authCallback, AuthMethod authMethod) {
        this.controller = encapAndroidController;
        this.callback = authCallback;
        this.method = authMethod;
    }

    @Override
    public final void onSuccess(Void unused) {
        AuthResultCallback resultCallback = new AuthResultCallback(this);
        // Set before the request goes out, so the result callback is in place when send is called;
        // the cast below throws ClassCastException if backendClient is not a BackendClient.
        this.controller.authenticationResultCallback = resultCallback;
        EncapAndroidController.notifyStateChange(this.controller, State.PROCESSING_FINISH_AUTHENTICATION, resultCallback);
        ((BackendClient) this.controller.backendClient).send(this.method.toString());
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        EncapAndroidController.finishWithError(this.controller, this.callback, exception);
    }
}
