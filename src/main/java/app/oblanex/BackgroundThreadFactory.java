/*
 * Shared ThreadFactory singleton that gives each new thread the same fixed decoded name; daemon
 * status and priority are inherited from the creating thread.
 */
package app.oblanex;

import strings.StringDecoder;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, StringDecoder.decode(866));
    }
}
