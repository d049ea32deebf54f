package barcode;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions, written from app/barcode/mlkit: the formats bitmask (0 for
 * every format). It keys the detector map, so it compares by value.
 */
public final class Session {
    public final int formats;

    public Session(int formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Session && ((Session) object).formats == formats;
    }

    @Override
    public int hashCode() {
        return formats;
    }
}
