/*
 * Holds key-derivation parameters as an AlgorithmParameterSpec: key, salt, key size, version and
 * info. Each array is passed through b_2.d before being stored; the no-argument form uses 128,
 * version -1 and null for all three arrays.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

public class DerivationParams implements AlgorithmParameterSpec {
    public byte[] key = null;
    public byte[] salt = null;
    public int keySize;
    public int version;
    public byte[] info;

    public DerivationParams() {
        this(null, null, 128, -1, null);
    }

    public DerivationParams(int keySize, int version, byte[] info) {
        this(null, null, keySize, version, info);
    }

    public DerivationParams(byte[] key, byte[] salt, int keySize, int version, byte[] info) {
        this.key = androidx.camera.core.b_2.d(key);
        this.salt = androidx.camera.core.b_2.d(salt);
        this.keySize = keySize;
        this.version = version;
        this.info = androidx.camera.core.b_2.d(info);
    }
}
