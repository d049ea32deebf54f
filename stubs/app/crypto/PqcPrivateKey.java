package app.crypto;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Objects;

/**
 * Base of the private keys of the merged BouncyCastle PQC KeyFactorySpis (Default, Primary, Secondary and
 * SignaturePrivateKey), written from their callers: it keeps the PKCS#8 key info it was read from. Its
 * algorithm is the key info's algorithm identifier, its encoding the key info's; keys of one class are equal when
 * their encodings are.
 */
public abstract class PqcPrivateKey implements PrivateKey {
    public final transient KeyInfo keyInfo;

    protected PqcPrivateKey(KeyInfo keyInfo) {
        this.keyInfo = Objects.requireNonNull(keyInfo, "keyInfo");
    }

    @Override
    public String getAlgorithm() {
        return keyInfo.algorithm.oid.identifier;
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return keyInfo.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o == this
                || (o != null && o.getClass() == getClass() && Arrays.equals(getEncoded(), ((PrivateKey) o).getEncoded()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getEncoded());
    }
}
