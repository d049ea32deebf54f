package app.crypto;

import app.session.AuthCallback;
import app.session.SessionInfo;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import javax.crypto.Cipher;

/**
 * Stand-in for the security SDK's prompt strategy without the biometric library, written from
 * BiometricAuthenticator: the step that unlocks the cipher runs on the caller's thread; a prompt answer with no
 * error runs it, an error goes to the callback.
 */
public class SyncCallback implements CryptoCallback {
    /** Runs a step of the strategy (here at once). */
    public void run(Runnable step) {
        step.run();
    }

    @Override
    public void process(Cipher key, SessionInfo request, AuthCallback callback, Runnable task) {
        run(task);
    }

    @Override
    public void handleResponse(SessionInfo request, final AuthCallback callback, Runnable task,
                               final ErrorCodeException error) {
        if (error == null) {
            run(task);
        } else {
            handleError(request, callback, task, error);
        }
    }

    @Override
    public void handleError(SessionInfo request, final AuthCallback callback, Runnable task,
                            final ErrorCodeException error) {
        run(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
