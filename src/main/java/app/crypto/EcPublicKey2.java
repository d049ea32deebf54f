/*
 * Wraps parsed key parameters as a Java PublicKey so they can be passed to JCA code. The
 * constructor parses a PublicKeyInfo into PublicKeyParams, getEncoded rebuilds a key info from
 * them, and equals and hashCode both work from the key's keyData.
 */
package app.crypto;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EcPublicKey2 implements Key, PublicKey {
    public transient PublicKeyParams key;

    public EcPublicKey2(PublicKeyInfo keyInfo) throws IOException {
        // Parse errors surface as IOException from the constructor, and the cast throws
        // ClassCastException if the parser returns anything other than PublicKeyParams.
        this.key = (PublicKeyParams) KeyParser.parse(keyInfo);
    }

    @Override
    public final String getAlgorithm() {
        return StringDecoder.StringDecryptor.get(9921);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return AccountUtils.createKeyInfo(this.key).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception, because the Key interface
            // method declares no checked exceptions.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return StringDecoder.StringDecryptor.get(9922);
    }

    @Override
    public final int hashCode() {
        return androidx.camera.core.b_2.j(androidx.camera.core.b_2.d(this.key.keyData));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys are equal by the contents of the arrays produced from keyData, not by identity,
        // and hashCode uses the same call on keyData.
        if (obj == null || !(obj instanceof EcPublicKey2)) {
            return false;
        }
        EcPublicKey2 other = (EcPublicKey2) obj;
        return Arrays.equals(androidx.camera.core.b_2.d(this.key.keyData), androidx.camera.core.b_2.d(other.key.keyData));
    }
}
