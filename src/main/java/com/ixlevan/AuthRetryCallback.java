/*
 * Final stage of the AuthTypeCallback flow: whether the backend reports success or error, it
 * cancels the wrapper's method on the controller. Any ErrorCodeException is dropped, so no result
 * reaches a caller from here.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.session.AuthCallback;

public final class AuthRetryCallback implements AuthCallback<Void> {

    public AuthTypeCallback wrapper;

    public AuthRetryCallback(AuthTypeCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onSuccess(Void unused) {
        try {
            EncapAndroidController.cancelMethod(this.wrapper.controller, this.wrapper.method);
        } catch (ErrorCodeException e) {
        }
    }

    @Override
    public final void onError(ErrorCodeException exception) {
        try {
            EncapAndroidController.cancelMethod(this.wrapper.controller, this.wrapper.method);
        } catch (ErrorCodeException e) {
        }
    }
}
