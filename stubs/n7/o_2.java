package n7;

/**
 * Stand-in for ML Kit's Cleaner's own cleanup action (internal), written from
 * app/components/ReferenceTrackerFactory: the cleaner holds nothing to release, so R does nothing when run.
 */
public final class o_2 implements Runnable {
    public static final o_2 R = new o_2();

    private o_2() {
    }

    @Override
    public void run() {
    }
}
