package app.internal;

/**
 * Stand-in for Play Core's parcel helper class (asset-pack copy, ExtractionServiceConnection): LOADED
 * is the synthetic int R8 reads from it before writing parcels (0).
 */
public final class ParcelUtils {
    public static final int LOADED = 0;

    private ParcelUtils() {
    }
}
