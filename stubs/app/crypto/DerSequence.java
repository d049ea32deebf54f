package app.crypto;

/**
 * BouncyCastle's DERSequence under the name PssParameters and KeyParams use; it is PayloadWrapper.
 */
public class DerSequence extends PayloadWrapper {

    public DerSequence(com.ixlevan.ElementVector vector) {
        super(vector);
    }
}
