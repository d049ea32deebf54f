package app.service;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Stand-in for the Firebase/ML Kit copy's shared background executor that app.util.Initializer enqueues its tasks on. */
public final class Dispatcher {

    private static final Dispatcher INSTANCE = new Dispatcher();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Dispatcher instance() {
        return INSTANCE;
    }

    public Future<?> enqueue(Callable<?> task) {
        return executor.submit(task);
    }
}
