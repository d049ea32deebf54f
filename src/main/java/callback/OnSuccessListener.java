/*
 * Receives a task's result on success; registration accepts listeners of any supertype of the
 * result type.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

public interface OnSuccessListener<TResult> {

    void onSuccess(@RecentlyNonNull TResult tresult);
}
