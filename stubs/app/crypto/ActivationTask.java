package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Stand-in for the security SDK's finishing step of an activation, written from ActivationCallback, which runs it
 * on a new thread: it completes the activation with the input's auth method and flags; a failure ends the
 * activation.
 */
public class ActivationTask implements Runnable {
    public final ActivationProcess process;
    public final String method;
    public final int flags;

    public ActivationTask(ActivationProcess process, String method, int flags) {
        this.process = process;
        this.method = method;
        this.flags = flags;
    }

    @Override
    public void run() {
        try {
            process.complete(method, flags);
        } catch (RuntimeException | ErrorCodeException e) {
            process.onFailure(e);
        }
    }
}
