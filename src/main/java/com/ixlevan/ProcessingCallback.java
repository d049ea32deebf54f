/*
 * Second stage of the AuthCallbackWrapper flow. Backend success moves the controller on to
 * deactivation with the caller's callback. An error clears the controller's callbacks and then
 * passes the exception to the caller.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;

public final class ProcessingCallback implements AuthCallback<Void> {

    public AuthCallbackWrapper wrapper;

    public ProcessingCallback(AuthCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.wrapper.controller.startDeactivation(this.wrapper.callback);
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        EncapAndroidController encapAndroidController = this.wrapper.controller;
        AuthCallback<Void> authCallback = this.wrapper.callback;
        String str = EncapAndroidController.LOG_TAG;
        encapAndroidController.clearCallbacks();
        authCallback.onError(exception);
    }
}
