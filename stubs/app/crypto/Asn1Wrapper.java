package app.crypto;

/**
 * BouncyCastle's ASN1SequenceParser (Asn1Sequence.fromObject reads the sequence it stands for);
 * SequenceParser implements it.
 */
public interface Asn1Wrapper extends Asn1Holder {
}
