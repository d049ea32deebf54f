package app.crypto;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Objects;

/**
 * Base of the public keys of the merged BouncyCastle PQC KeyFactorySpis (Default, Primary, Secondary and
 * SignaturePublicKey), written from their callers: it keeps the X.509 subject public key info it was read from. Its
 * algorithm is the key info's algorithm identifier, its encoding the key info's; keys of one class are equal when
 * their encodings are.
 */
public abstract class PqcPublicKey implements PublicKey {
    public final transient PublicKeyInfo keyInfo;

    protected PqcPublicKey(PublicKeyInfo keyInfo) {
        this.keyInfo = Objects.requireNonNull(keyInfo, "keyInfo");
    }

    @Override
    public String getAlgorithm() {
        return keyInfo.algorithm.oid.identifier;
    }

    @Override
    public String getFormat() {
        return "X.509";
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
                || (o != null && o.getClass() == getClass() && Arrays.equals(getEncoded(), ((PublicKey) o).getEncoded()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getEncoded());
    }
}
