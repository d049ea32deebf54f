package n7;

/**
 * Stand-in for ML Kit's CloseGuard.Factory (the real one takes the real Cleaner), written from
 * app/components/TrackerBridgeFactory: the factory over the process's cleaner.
 */
public final class b_2 {
    public final a_2 cleaner;

    public b_2(a_2 cleaner) {
        this.cleaner = cleaner;
    }
}
