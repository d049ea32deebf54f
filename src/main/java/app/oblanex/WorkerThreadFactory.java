/*
 * Shared ThreadFactory singleton that gives each new thread the same fixed decoded name; daemon
 * status and priority are inherited from the creating thread.
 */
package app.oblanex;

import strings.StringDecoder;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public static final WorkerThreadFactory INSTANCE = new WorkerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, StringDecoder.decode(1860));
    }
}
