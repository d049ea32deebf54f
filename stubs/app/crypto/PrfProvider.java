package app.crypto;

/**
 * BouncyCastle's XMSS OTSHashAddress (package-private in bcprov) under the name XmssPrivateKey uses: the
 * address of a WOTS+ hash in the tree (layer, tree, OTS key, chain and hash position, key-and-mask
 * flag), built from its Builder, here Config. The byte argument is the marker of the synthetic
 * constructor R8 kept.
 */
public final class PrfProvider {
    public final int layerAddress;
    public final long treeAddress;
    public final int otsAddress;
    public final int chainAddress;
    public final int hashAddress;
    public final int keyAndMask;

    public PrfProvider(Config config, byte marker) {
        this.layerAddress = config.layerAddress;
        this.treeAddress = config.treeAddress;
        this.otsAddress = config.otsAddress;
        this.chainAddress = config.chainAddress;
        this.hashAddress = config.hashAddress;
        this.keyAndMask = config.keyAndMask;
    }

    /** OTSHashAddress.Builder: every position 0 until set. */
    public static final class Config {
        public int layerAddress;
        public long treeAddress;
        public int otsAddress;
        public int chainAddress;
        public int hashAddress;
        public int keyAndMask;
    }
}
