/*
 * Receives a settled task of any outcome; TaskImpl delivers it through the main-thread executor.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@RecentlyNonNull Task<TResult> task);
}
