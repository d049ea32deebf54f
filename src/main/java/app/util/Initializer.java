/*
 * Startup wiring. The constructor calls Setup.init with the context, then queues two tasks on the
 * shared Dispatcher: a LookupTask that resolves the given key, and an ImageTask of kind 0 that
 * calls fetch on the fetcher. Both tasks are queued after Setup.init returns.
 */
package app.util;

import android.content.Context;

import app.service.Dispatcher;
import app.service.Fetcher;
import app.service.Setup;

import java.util.HashMap;
import java.util.Objects;

public final class Initializer {

    private static void resolveAssets(String key) {
        Dispatcher executor = Dispatcher.instance();
        executor.enqueue(new LookupTask(key, 0));
    }

    private static void decodeImages(Fetcher fetcher) {
        Dispatcher executor = Dispatcher.instance();
        // The null check runs before queueing, so a null fetcher fails in the constructor rather
        // than when the task runs.
        Objects.requireNonNull(fetcher);
        executor.enqueue(new ImageTask(fetcher, 0));
    }

    public Initializer(Context context, Fetcher fetcher, Uploader uploader, String key) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        Setup.init(context);
        resolveAssets(key);
        decodeImages(fetcher);
    }
}
