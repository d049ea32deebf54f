package sync;

import android.content.Intent;

/**
 * Firebase messaging's WithinAppServiceConnection under the name app/ipc/DispatchRunnable uses; only
 * its bind request is named there.
 */
public final class LogUploader {
    private LogUploader() {
    }

    /**
     * A request to the bound service: messaging.UploadConnection's bind request, with the intent; finish
     * completes its task.
     */
    public static final class IntentRequest extends messaging.UploadConnection.LogUploader {
        public final Intent intent;

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            complete();
        }
    }
}
