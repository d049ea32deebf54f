package app.crypto;

/**
 * BouncyCastle's ASN1Sequence with its getInstance, under the name MultiSchemeKeyFactory and
 * SerializablePublicKey use: getInstance gives the sequence of an object, an encoding or a holder (as
 * Asn1Sequence.fromObject reads it); it is a DER sequence (PayloadWrapper). Its INTEGER and OCTET STRING
 * elements are given under the copies' names for them (AsnInteger, OctetValue), which the structures
 * read from it test for (KeyMaterialSequence: instanceof AsnInteger).
 */
public class AsnSequence extends PayloadWrapper {

    public AsnSequence(Asn1Holder[] elements) {
        super(elements);
    }

    public static AsnSequence getInstance(Object obj) {
        Asn1Sequence sequence = Asn1Sequence.fromObject(obj);
        if (sequence == null || sequence instanceof AsnSequence) {
            return (AsnSequence) sequence;
        }
        Asn1Holder[] elements = new Asn1Holder[sequence.elements.length];
        for (int i = 0; i < elements.length; i++) {
            Asn1Object2 element = sequence.elements[i].toAsn1Object();
            if (element instanceof Asn1Integer && !(element instanceof AsnInteger)) {
                elements[i] = new AsnInteger(((Asn1Integer) element).bytes);
            } else if (element instanceof DerOctets && !(element instanceof Asn1OctetString)) {
                elements[i] = new OctetValue(((DerOctets) element).octets);
            } else {
                elements[i] = sequence.elements[i];
            }
        }
        return new AsnSequence(elements);
    }
}
