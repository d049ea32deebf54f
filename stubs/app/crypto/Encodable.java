package app.crypto;

/**
 * BouncyCastle's ASN1Encodable as the copies in app/crypto name it (ObjectIdentifier.getInstance,
 * AlgorithmIdentifier's parameters). Asn1Holder, Asn1Encodable and Asn1Object2 extend it. The name
 * is shared with a merged non-ASN.1 role (IntegerValue, ScaledKey: a finite field), so the ASN.1
 * member has a body: objects without an ASN.1 form say so.
 */
public interface Encodable {

    /**
     * ASN1Encodable.toASN1Primitive. Generic, as the copies read the result as Asn1Object,
     * Asn1Object2 or Primitive; the ASN.1 classes override it with their own return type.
     */
    @SuppressWarnings("unchecked")
    default <T extends Asn1Object> T toAsn1Object() {
        if (this instanceof Asn1Object) {
            return (T) this;
        }
        throw new IllegalStateException(getClass().getName() + " has no ASN.1 form");
    }

    // The finite-field role (BouncyCastle's FiniteField / ExtensionField): IntegerValue is a prime
    // field, ScaledKey a polynomial extension of one.

    /** FiniteField.getCharacteristic; IntegerValue and ScaledKey override it. */
    default java.math.BigInteger getValue() {
        throw new IllegalStateException(getClass().getName() + " is not a finite field");
    }

    /**
     * FiniteField.getDimension as ScaledKey reads it from its subfield: a field's getScaledSize.
     */
    default int getSize() {
        return getScaledSize();
    }

    /**
     * FiniteField.getDimension under ScaledKey's name (ScaledKey overrides it); 1, a prime field's
     * dimension, for IntegerValue, which names it getTag.
     */
    default int getScaledSize() {
        return 1;
    }
}
