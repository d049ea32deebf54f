package app.crypto;

/**
 * BouncyCastle's ASN1ParsingException (PaddedBitString, SecureStore), handed on to the real
 * org.bouncycastle.asn1.ASN1ParsingException. The int of the copies' constructor is kept as kind.
 */
public class EncodingException extends org.bouncycastle.asn1.ASN1ParsingException {
    public final int kind;

    public EncodingException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
