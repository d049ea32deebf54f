/*
 * Function applied to a settled task by continueWith or continueWithTask, producing the next value
 * or task.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

import java.io.IOException;

public interface Continuation<TResult, TContinuationResult> {

    @RecentlyNonNull
    TContinuationResult apply(@RecentlyNonNull Task<TResult> task) throws IOException;
}
