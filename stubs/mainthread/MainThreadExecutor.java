package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the Play Services tasks' main-thread executor (TaskExecutors.MAIN_THREAD): posts to the main looper. */
public final class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
