package app.crypto;

/**
 * BouncyCastle's X9ObjectIdentifiers field-type and basis OIDs (ECFieldParams, the X9FieldID copy),
 * handed on to the real constants.
 */
public interface ECCurveOids {
    ObjectIdentifier PRIME_FIELD = new ObjectIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.prime_field.getId());
    ObjectIdentifier CHARACTERISTIC_TWO_FIELD = new ObjectIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.characteristic_two_field.getId());
    ObjectIdentifier TRINOMIAL_BASIS = new ObjectIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.tpBasis.getId());
    ObjectIdentifier PENTANOMIAL_BASIS = new ObjectIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.ppBasis.getId());
}
