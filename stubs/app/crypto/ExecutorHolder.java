package app.crypto;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the security SDK's prompt strategy with the biometric library, written from BiometricAuthenticator:
 * SyncCallback whose steps run on an executor of their own, off the prompt's thread.
 */
public class ExecutorHolder extends SyncCallback {
    public final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void run(Runnable step) {
        executor.execute(step);
    }
}
