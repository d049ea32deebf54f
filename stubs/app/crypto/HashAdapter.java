package app.crypto;

import java.util.Objects;

/**
 * BouncyCastle's WOTSPlus (the one-time signature of each XMSS leaf; package-private in bcprov) under
 * the name XmssPrivateKey uses: it is built on the WOTS+ parameters of the tree digest, which XmssTree
 * reads.
 */
public final class HashAdapter {
    public final IntegerValueParams params;

    public HashAdapter(IntegerValueParams params) {
        this.params = Objects.requireNonNull(params, "params == null");
    }
}
