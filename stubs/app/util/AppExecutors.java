package app.util;

import java.util.HashMap;

/**
 * ML Kit's shared executor registry under the name app/ipc/DispatchRunnable (kind 10) clears:
 * executors by key.
 */
public final class AppExecutors {
    public static final HashMap<Object, Object> executors = new HashMap<>();

    private AppExecutors() {
    }
}
