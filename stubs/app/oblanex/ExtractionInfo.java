package app.oblanex;

/**
 * Stand-in for Play Core's abstract zip-entry value type (asset-pack copy), written from
 * ExtractionResult, its one implementation.
 */
public abstract class ExtractionInfo extends IntegerUtil {
    public abstract int getVersion();

    public abstract long getSize();

    public abstract String getName();

    public abstract boolean isComplete();

    public abstract boolean isCompressed();

    public abstract byte[] getData();
}
