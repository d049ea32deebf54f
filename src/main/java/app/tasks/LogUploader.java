/*
 * Failure listener for a Play services Task that logs the exception at error level through Timber;
 * it holds no state, so one shared INSTANCE serves every caller.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/**
 * Logs a failed barcode scan.
 */
public final class LogUploader implements OnFailureListener {
    public static final LogUploader INSTANCE = new LogUploader();

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "barcode scan failed");
    }
}
