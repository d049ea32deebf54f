/*
 * Serializable pair of a version number and raw key bytes, both fixed at construction.
 */
package app.crypto;

import java.io.Serializable;

public final class EncodedKey implements Serializable {
    public final byte[] keyData;
    public final int version;

    public EncodedKey(int i, byte[] bArr) {
        this.version = i;
        this.keyData = bArr;
    }
}
