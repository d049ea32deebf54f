package barcode.detector;

/**
 * Play Core's asset-pack status check under the name CacheEntryUpdater uses: whether a status is final;
 * the same test as {@link StatusChecker}.
 */
public final class PackStatus {
    private PackStatus() {
    }

    public static boolean isTerminal(int status) {
        return StatusChecker.isValid(status);
    }
}
