package app.crypto;

/**
 * BouncyCastle's DEROctetString under the name KeyMaterialSequence uses: an OCTET STRING of the given
 * octets.
 */
public class OctetValue extends OctetString {

    public OctetValue(byte[] octets) {
        super(octets);
    }
}
