package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's ASN1Exception as Asn1InputStream throws it (unknown BER object, corrupted stream); the
 * real class has package-private constructors, so it is written here on IOException.
 */
public class Asn1ParsingException extends IOException {

    public Asn1ParsingException(String message) {
        super(message);
    }

    public Asn1ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
