package barcode.detector;

/**
 * Stand-in for Play Core's asset-pack status predicate (app/oblanex/EntryCommitTask): whether a
 * session has ended (completed 4, failed 5, canceled 6), so that its files may go.
 */
public final class StatusChecker {
    private StatusChecker() {
    }

    public static boolean isValid(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
