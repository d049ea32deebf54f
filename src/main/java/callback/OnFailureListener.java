/*
 * Callback for a task's failure exception; BlockingCompletionListener and ContinuationRunnable
 * implement it.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

public interface OnFailureListener {

    void onFailure(@RecentlyNonNull Exception exc);
}
