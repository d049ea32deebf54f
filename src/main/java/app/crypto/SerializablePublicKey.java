/*
 * Wraps a parsed ASN.1 structure as a PublicKey, using its encoded bytes for equality and hashing
 * and re-wrapping it through PublicKeyEncoder for getEncoded. Algorithm and format names come from
 * fixed stored strings.
 */
package app.crypto;

import strings.StringDecryptor;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SerializablePublicKey
        implements Key, PublicKey {

    /**
     * transient, so Java serialization, which Key brings in, skips it; the constructor fills it
     * from the parsed sequence.
     */
    public transient BaseEncodable encodable;

    @Override
    public final boolean equals(final Object obj) {

        boolean isEqual = false;

        if (obj == this) {
            isEqual = true;
        }

        else if (obj instanceof SerializablePublicKey) {
            final SerializablePublicKey rhs = (SerializablePublicKey)obj;
            try {
                // Keys compare by their encoded bytes, so two distinct objects with identical
                // encodings are equal.
                isEqual =
                        Arrays.equals(
                                encodable.encode(),
                                rhs.encodable.encode());
            } catch (final IOException e) {
                // unencodable keys are treated as different
            }
        }

        return isEqual;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails, because getEncoded cannot
            // declare IOException.
            return PublicKeyEncoder.wrap(encodable).encode();
        } catch (final IOException e) {
            return null;
        }
    }

    public SerializablePublicKey(final AsnSequence seq)
            throws IOException {
        super();
        encodable = (BaseEncodable) AsnParser.parse(seq);
    }

    @Override
    public final int hashCode() {
        try {
            return androidx.camera.core.b_2.j(encodable.encode());
        } catch (final IOException e) {
            // Every key that fails to encode hashes to -1, which stays consistent with equals
            // returning false for such keys.
            return -1;
        }
    }

    @Override
    public final String getAlgorithm() {
        return StringDecryptor.decrypt(46);
    }

    @Override
    public final String getFormat() {
        return StringDecryptor.decrypt(47);
    }
}
