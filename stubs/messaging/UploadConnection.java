package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for firebase-messaging's WithinAppServiceConnection (package-private there), written from
 * runtime.misc.ActionHolder, which finishes a {@link LogUploader} (its BindRequest) once the intent is handled.
 */
public class UploadConnection {

    /**
     * One bind request; {@link #complete()} completes its play-services-tasks task. sync.LogUploader.IntentRequest
     * (the name app/ipc/DispatchRunnable gives it) extends it.
     */
    public static class LogUploader {
        public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        public void complete() {
            source.trySetResult(null);
        }
    }
}
