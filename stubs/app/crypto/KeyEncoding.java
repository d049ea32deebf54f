package app.crypto;

/**
 * BouncyCastle's DEROctetString under the name the PQC key copies use (EcdsaSignature, IntegerTriple,
 * EncodedPrivateKey, the private key of a KeyInfo): an OCTET STRING of the given octets.
 */
public class KeyEncoding extends OctetString {

    public KeyEncoding(byte[] octets) {
        super(octets);
    }
}
