/*
 * Final stage of the AuthWithMethodCallback flow. On backend success it cancels the wrapper's
 * method on the controller; if that works, it clears the controller's callbacks and delivers a new
 * AuthResult to the caller. An ErrorCodeException from cancelMethod is turned into onError for the
 * same caller. Backend failures go straight to finishWithError.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;
import auth.AuthResult;

public final class AuthResultCallback implements AuthCallback<Void> {

    public AuthWithMethodCallback wrapper;

    public AuthResultCallback(AuthWithMethodCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onSuccess(Void unused) {
        try {
            EncapAndroidController.cancelMethod(this.wrapper.controller, this.wrapper.method);
            EncapAndroidController controller = this.wrapper.controller;
            AuthCallback<AuthResult> resultCallback = this.wrapper.callback;
            AuthResult authResult = new AuthResult();
            // clearCallbacks runs before the caller is notified, in both the success branch and
            // the error branch.
            controller.clearCallbacks();
            resultCallback.onSuccess(authResult);
        } catch (ErrorCodeException exception) {
            EncapAndroidController encapAndroidController = this.wrapper.controller;
            AuthCallback<AuthResult> authCallback = this.wrapper.callback;
            String str = EncapAndroidController.LOG_TAG;
            encapAndroidController.clearCallbacks();
            authCallback.onError(exception);
        }
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        EncapAndroidController.finishWithError(this.wrapper.controller, this.wrapper.callback, exception);
    }
}
