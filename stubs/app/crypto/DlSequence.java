package app.crypto;

/**
 * BouncyCastle's DLSequence under the name Asn1InputStream uses; it is ExtractionTask.
 */
public class DlSequence extends ExtractionTask {

    public DlSequence() {
        super();
    }

    public DlSequence(com.ixlevan.ElementVector vector) {
        super(vector);
    }
}
