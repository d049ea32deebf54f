package app.oblanex;

/**
 * Stand-in for Play Core's abstract stored-slice value type (asset-pack copy), written from
 * AssetPackState2, its one implementation.
 */
public abstract class PackStateInfo extends Metadata {
    public abstract int getId();

    public abstract int getState();

    public abstract long getLastModified();

    public abstract long getLength();

    public abstract String getName();
}
