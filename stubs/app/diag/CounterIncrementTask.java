package app.diag;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the SDK's crash counter (see AppConfig).
 */
public final class CounterIncrementTask implements Runnable {
    public static final AtomicInteger crashes = new AtomicInteger();

    @Override
    public void run() {
        crashes.incrementAndGet();
    }
}
