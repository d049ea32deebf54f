package barcode.detector;

/**
 * The Play Core asset-pack action CacheEntryUpdater's second constructor takes (the R8-merged class's other
 * role); nothing else of it is used.
 */
public interface PackAction {
}
