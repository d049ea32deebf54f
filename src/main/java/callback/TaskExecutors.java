/*
 * Shared executors: MAIN_THREAD is the default for listeners registered without one, and
 * BACKGROUND receives the wake-up callbacks of Tasks.await.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

import background.BackgroundExecutor;
import mainthread.MainThreadExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    @RecentlyNonNull
    public static final Executor MAIN_THREAD = new MainThreadExecutor(1);
    public static final Executor BACKGROUND = new BackgroundExecutor(1);
}
