/*
 * PrivateKey backed by the parameters and private key data taken from a KeyInfo. getEncoded
 * rebuilds a KeyInfo from those two fields through AccountUtils and encodes it. Equality and
 * hashing depend only on the secondary key data.
 */
package app.crypto;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import strings.StringDecryptor;

public final class SchemePrivateKey implements PrivateKey, Key {
    /**
     * Transient, so Java serialization skips this field along with parameters.
     */
    public transient PrivateKeyParams secondary;

    public transient com.ixlevan.v2_2 parameters;

    public SchemePrivateKey(KeyInfo keyInfo) throws IOException {
        this.parameters = keyInfo.secondaryValue;
        this.secondary = (PrivateKeyParams) AccountUtils.toPrivateKeyParams(keyInfo);
    }

    /**
     * return the algorithm type for the key.
     */
    @Override
    public final String getAlgorithm() {
        return StringDecryptor.decrypt(11687);
    }

    /**
     * Return the encoded form of the key
     */
    @Override
    public final byte[] getEncoded() {
        try {
            return AccountUtils.createKeyInfo(secondary, parameters).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as a null result rather than an exception.
            return null;
        }
    }

    /**
     * Return the format identifier of the key.
     */
    @Override
    public final String getFormat() {
        return StringDecryptor.decrypt(11688);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SchemePrivateKey)) {
            return false;
        }
        SchemePrivateKey other = (SchemePrivateKey) o;
        // Only the key data is compared; the parameters field plays no part in equality.
        return Arrays.equals(androidx.camera.core.b_2.f(secondary.keyData), androidx.camera.core.b_2.f(other.secondary.keyData));
    }

    @Override
    public final int hashCode() {
        return androidx.camera.core.b_2.n(androidx.camera.core.b_2.f(secondary.keyData));
    }
}
