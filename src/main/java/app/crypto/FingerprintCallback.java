/*
 * First-step callback for authentication that also uses the device authenticator. On success it
 * keeps the returned CryptoOperation and calls authenticator.authenticate with the options. It
 * passes a FingerprintAuthCallback, which finishes the flow with both operations. Any
 * ErrorCodeException from authenticate, and any error from the first step, is reported to the
 * state callback.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.AuthInput;
import app.session.CodeInput;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.ControllerBase;
import com.ixlevan.encap.android.client.api.StateCallback;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

public final class FingerprintCallback implements AuthCallback {
    public final StateCallback stateCallback;
    public AuthenticatorSession authenticator;
    public final CodeInput options;
    public final AuthenticationFlow outer;
    public final AuthInput authInput;

    public FingerprintCallback(final AuthenticationFlow outerThis, final StateCallback stateCallback, final AuthInput authInput, final AuthenticatorSession authenticator, final CodeInput options) {
        this.outer = outerThis;
        this.stateCallback = stateCallback;
        this.authInput = authInput;
        this.authenticator = authenticator;
        this.options = options;
    }
    
    /** {@inheritDoc} */
    @Override
    public final void onSuccess(final Object result) {
        final CryptoOperation authResult = (CryptoOperation) result;
        try {
            // Only when the chosen method text equals DEVICE_ANDROID_FINGERPRINT are the two
            // states reported, finishing first and then method authentication. The controller's
            // own state field is not changed here.
            if (authInput.getValue().toString().equals(AuthMethod.DEVICE_ANDROID_FINGERPRINT.toString())) {
                stateCallback.onStateChanged(ControllerBase.State.PROCESSING_FINISH_AUTHENTICATION);
                stateCallback.onStateChanged(ControllerBase.State.PROCESSING_AUTH_METHOD_AUTHENTICATION);
            }

            authenticator.authenticate(options, new FingerprintAuthCallback(this, authResult));
        } catch (final ErrorCodeException e) {
            stateCallback.onError(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onError(final ErrorCodeException e) {
        stateCallback.onError(e);
    }
}
