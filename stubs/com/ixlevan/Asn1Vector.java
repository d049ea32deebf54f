package com.ixlevan;

/**
 * BouncyCastle's ASN1EncodableVector under the name ECFieldParams, EcdsaSignature and IntegerTriple use; it is ElementVector.
 */
public class Asn1Vector extends ElementVector {

    public Asn1Vector(int initialCapacity) {
        super(initialCapacity);
    }
}
