/*
 * Connects the first activation step to the final one. On success it casts the result to a
 * CryptoOperation and reads the code text and flags from the CodeInput. It registers the caller's
 * callback on the controller, sets the controller state to PROCESSING_FINISH_ACTIVATION, and
 * passes that state to the callback if it also implements StateCallback. It then gives the
 * operation to the controller's activation process and runs an ActivationTask on a new thread. An
 * error from the first step goes straight to the caller's callback.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.CodeInput;
import com.ixlevan.AndroidController;
import com.ixlevan.encap.android.client.api.ControllerBase;
import com.ixlevan.encap.android.client.api.StateCallback;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Finishes an activation once the first step has succeeded.
 */
public final class ActivationCallback implements AuthCallback {
    public AuthCallback callback;
    public AuthenticationFlow outer;
    public CodeInput codeInput;

    public ActivationCallback(final AuthenticationFlow outerThis, final AuthCallback callback, final CodeInput codeInput) {
        this.outer = outerThis;
        this.callback = callback;
        this.codeInput = codeInput;
    }

    /** {@inheritDoc} */
    @Override
    public final void onSuccess(final Object result) {
        final CryptoOperation authResult = (CryptoOperation) result;
        final ProcessHost host = outer.controller;
        final String value = codeInput.getValue().toString();
        final int flags = codeInput.getFlags();
        final AuthCallback cb = callback;
        final AndroidController controller = (AndroidController) host;
        controller.activationCallback = cb;
        final ControllerBase.State state = controller.state = ControllerBase.State.PROCESSING_FINISH_ACTIVATION;
        // The state change is reported on the calling thread before the worker thread starts, so a
        // listener gets it before anything the task produces.
        if (cb instanceof StateCallback) {
            ((StateCallback) cb).onStateChanged(state);
        }
        final ActivationProcess process = ((ProcessorSet) controller.processors).activation;
        // ActivationTask receives only the process, code and flags, so the operation has to be
        // stored on the shared process before the task starts.
        process.operation = authResult;
        try {
            new Thread(new ActivationTask(process, value, flags)).start();
        } catch (RuntimeException e) {
            // If starting the thread throws a RuntimeException, the failure goes through the
            // process's own onFailure instead of being thrown to the caller.
            process.onFailure(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onError(final ErrorCodeException e) {
        callback.onError(e);
    }
}
