/*
 * Connects the first authentication step to the final one. On success it takes the CryptoOperation
 * and reads the input's text and flags. It registers the caller's callback on the controller, sets
 * PROCESSING_FINISH_AUTHENTICATION and reports that state to the callback if it listens for
 * states. It then stores the operation on the authentication process and calls finish directly on
 * the current thread. Errors from the first step go to the caller's callback.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.AuthInput;
import com.ixlevan.AndroidController;
import com.ixlevan.encap.android.client.api.ControllerBase;
import com.ixlevan.encap.android.client.api.StateCallback;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.util.ArrayList;

public final class AuthenticationCallback implements AuthCallback {
    public AuthCallback callback;
    public AuthenticationFlow outer;
    public AuthInput authInput;

    public AuthenticationCallback(final AuthenticationFlow outerThis, final AuthCallback callback, final AuthInput authInput) {
        this.outer = outerThis;
        this.callback = callback;
        this.authInput = authInput;
    }
    
    /** {@inheritDoc} */
    @Override
    public final void onSuccess(final Object result) {
        final CryptoOperation authResult = (CryptoOperation) result;
        final ProcessHost host = outer.controller;
        final String value = authInput.getValue().toString();
        final int flags = authInput.getFlags();
        final AuthCallback cb = this.callback;
        final AndroidController controller = (AndroidController) host;
        controller.authenticationCallback = cb;
        final ControllerBase.State state = controller.state = ControllerBase.State.PROCESSING_FINISH_AUTHENTICATION;
        if (cb instanceof StateCallback) {
            ((StateCallback) cb).onStateChanged(state);
        }
        final AuthenticationProcess process = ((ProcessorSet) controller.processors).authentication;
        process.operation = authResult;
        // finish takes the value both on its own and as a one-item list, e.g. "1234" gives
        // finish("1234", ["1234"], flags).
        final ArrayList<String> values = new ArrayList<>();
        values.add(value);
        process.finish(value, values, flags);
    }

    /** {@inheritDoc} */
    @Override
    public final void onError(final ErrorCodeException e) {
        callback.onError(e);
    }
}
