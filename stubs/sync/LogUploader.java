package sync;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Firebase messaging's WithinAppServiceConnection under the name app/ipc/DispatchRunnable uses; only
 * its bind request is named there.
 */
public final class LogUploader {
    private LogUploader() {
    }

    /** A request to the bound service: the intent, and the task that finish completes. */
    public static final class IntentRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            completion.trySetResult(null);
        }
    }
}
