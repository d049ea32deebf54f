package c4;

import com.google.android.gms.tasks.Task;

/**
 * Play Services' Task under the name app/encoders/AppMetadata and app/codec/InitTask use: it holds the
 * real Task (as n7.g_2 schedules it) and reads it under the names the copies call.
 */
public final class i_2<TResult> {

    public final Task<TResult> task;

    public i_2(Task<TResult> task) {
        this.task = task;
    }

    /** Task.isSuccessful: the result is there to be read (not while running, nor after a failure). */
    public boolean isReady() {
        return task.isSuccessful();
    }

    /** Task.getResult. */
    public TResult get() {
        return task.getResult();
    }
}
