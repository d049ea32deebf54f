/*
 * ASN.1 structure of three elements: a version integer set to 0 by the value constructors, an
 * integer index and an optional algorithm identifier. It is built either from values or from a
 * parsed sequence, and toAsn1Object writes the elements back in the same order. The byte-array
 * fields are not part of that encoding.
 */
package app.crypto;

public final class KeyEntry extends Asn1Encodable {
    public final AsnInteger version;
    public final int index;
    public final AlgorithmIdentifier data;
    // R8 merged the security SDK's key entry of an auth method into this class: SecureStore fills these.
    public byte[] keyBytes;
    public byte[] cipherText;
    public byte[] tag;

    /**
     * The default entry has index 0 and no algorithm identifier.
     */
    public KeyEntry() {
        this(0, null);
    }

    @Override
    public final Asn1Object2 toAsn1Object() {
        com.ixlevan.ElementVector exceptionRef = new com.ixlevan.ElementVector(10);
        // The order version, index, data must match the positions 0, 1 and 2 that the sequence
        // constructor reads.
        exceptionRef.add(this.version);
        exceptionRef.add(new AsnInteger(this.index));
        exceptionRef.add(this.data);
        return new PayloadWrapper(exceptionRef);
    }

    public KeyEntry(int value, AlgorithmIdentifier id) {
        this.version = new AsnInteger(0L);
        this.index = value;
        this.data = id;
    }

    /**
     * The sequence needs at least three elements. A null third element leaves data null, and one
     * that is not already an AlgorithmIdentifier is converted through Asn1Sequence.fromObject.
     */
    public KeyEntry(Asn1Sequence seq) {
        this.version = AsnInteger.fromObject(seq.getObjectAt(0));
        this.index = AsnInteger.fromObject(seq.getObjectAt(1)).intValue();
        Asn1Holder obj = seq.getObjectAt(2);
        AlgorithmIdentifier k;
        if (obj instanceof AlgorithmIdentifier) {
            k = (AlgorithmIdentifier) obj;
        } else if (obj != null) {
            k = new AlgorithmIdentifier(Asn1Sequence.fromObject(obj));
        } else {
            k = null;
        }
        this.data = k;
    }
}
