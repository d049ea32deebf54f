/*
 * Completes a fingerprint authentication. It receives the authenticator's CryptoOperation and
 * holds the earlier first-step operation it was given at construction. The outer
 * FingerprintCallback's state callback is registered on the controller, the state becomes
 * PROCESSING_FINISH_AUTHENTICATION, and both operations are stored on the authentication process.
 * finish is then called with the auth input's text, a one-item list holding the option text, and
 * flags of zero. Errors go to the same state callback.
 */
package app.crypto;

import app.session.AuthCallback;
import com.ixlevan.AndroidController;
import com.ixlevan.encap.android.client.api.ControllerBase;
import com.ixlevan.encap.android.client.api.StateCallback;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.util.ArrayList;

/**
 * Finishes a fingerprint authentication once the authenticator has produced its result.
 */
public final class FingerprintAuthCallback implements AuthCallback {
    public FingerprintCallback outer;
    public CryptoOperation authResult;

    public FingerprintAuthCallback(final FingerprintCallback outerThis, final CryptoOperation authResult) {
        this.outer = outerThis;
        this.authResult = authResult;
    }

    /** {@inheritDoc} */
    @Override
    public final void onSuccess(final Object result) {
        final CryptoOperation authenticatorResult = (CryptoOperation) result;
        final FingerprintCallback fparent = this.outer;
        final ProcessHost host = fparent.outer.controller;
        final CryptoOperation authResultP = this.authResult;
        final String value = fparent.authInput.getValue().toString();
        final String option = this.outer.options.getValue().toString();
        final StateCallback stateCallback = this.outer.stateCallback;
        final AndroidController controller = (AndroidController) host;
        controller.authenticationCallback = stateCallback;
        final ControllerBase.State state = controller.state = ControllerBase.State.PROCESSING_FINISH_AUTHENTICATION;
        // The field is already typed StateCallback, so this check only skips a null callback.
        if (stateCallback instanceof StateCallback) {
            stateCallback.onStateChanged(state);
        }
        final AuthenticationProcess process = ((ProcessorSet) controller.processors).authentication;
        process.operation = authResultP;
        // finish receives neither operation as an argument, so both must be set on the process
        // before it is called.
        process.authenticatorOperation = authenticatorResult;
        final ArrayList<String> values = new ArrayList<>();
        // The list carries the option text, not the auth input text as AuthenticationCallback
        // does.
        values.add(option);
        process.finish(value, values, 0);
    }

    /** {@inheritDoc} */
    @Override
    public final void onError(final ErrorCodeException e) {
        this.outer.stateCallback.onError(e);
    }
}
