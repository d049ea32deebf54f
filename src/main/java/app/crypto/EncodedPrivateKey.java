/*
 * A java.security private key built from a parsed KeyInfo. The constructor keeps the provider
 * attributes, reads the algorithm identifier from the parameters and extracts the private value.
 * getEncoded rebuilds an encoded structure from these fields and returns null if encoding throws
 * IOException. equals and hashCode both work from the identifier and a copy of the secret bytes.
 */
package app.crypto;

import androidx.camera.core.ByteArrays;
import com.ixlevan.KeyAttributes;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements Key, PrivateKey {

    /**
     * Marked transient, so default Java serialization skips all three fields.
     */
    public transient ObjectIdentifier oid;
    public transient PrivateValue privateValue;
    public transient KeyAttributes provider;

    public EncodedPrivateKey(final KeyInfo info) throws IOException {
        provider = info.provider;
        final Encodable ki = info.algorithm.parameters;
        // The parameters may already be a PublicKeyInfo, or another encodable that is read again
        // as an ASN.1 sequence to build one.
        final PublicKeyInfo pki = ki instanceof PublicKeyInfo ? (PublicKeyInfo) ki : (ki == null ? null : new PublicKeyInfo(Asn1Sequence.fromObject(ki)));
        this.oid = pki.algorithm.oid;
        this.privateValue = (PrivateValue) AccountUtils.extractPrivateValue(info);
    }

    @Override
    public final byte[] getEncoded() {
        byte[] result = null;
        try {
            Asn1Encodable info;
            // A private value with a label is encoded by AccountUtils together with the provider
            // attributes. Otherwise a KeyInfo is built from EcKeyOid.id, the stored oid and a copy
            // of the secret.
            if (this.privateValue.label != null) {
                info = AccountUtils.encodeRange(this.privateValue, this.provider);
            } else {
                final AlgorithmIdentifier algoId = new AlgorithmIdentifier(EcKeyOid.id,
                        new PublicKeyInfo(new AlgorithmIdentifier(this.oid)));
                info = new KeyInfo(algoId, new KeyEncoding(ByteArrays.copyOf(this.privateValue.secret)), this.provider, null);
            }
            result = info.toByteArray();
        } catch (final IOException e) {
            // Return null
        }
        return result;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedPrivateKey) {
            final EncodedPrivateKey other = (EncodedPrivateKey) obj;
            // Reference equality is checked first, so asn1Equals is called only when the two oid
            // objects differ.
            final boolean sameOid = this.oid == other.oid || this.oid.asn1Equals(other.oid);
            return sameOid && Arrays.equals(ByteArrays.copyOf(this.privateValue.secret),
                    ByteArrays.copyOf(other.privateValue.secret));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return StringDecoder.StringDecryptor.decrypt(10914);
    }

    @Override
    public final String getFormat() {
        return StringDecoder.StringDecryptor.decrypt(10915);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.oid.hashCode();
        // Computed as 37 times the hash of the secret's copy plus the oid's hash.
        return ByteArrays.hashCodeOf(ByteArrays.copyOf(this.privateValue.secret)) * 37 + hashCode;
    }
}
