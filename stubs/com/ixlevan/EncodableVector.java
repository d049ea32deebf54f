package com.ixlevan;

/**
 * BouncyCastle's ASN1EncodableVector under the name Asn1InputStream and PssParameters use; it is ElementVector.
 */
public class EncodableVector extends ElementVector {

    public EncodableVector(int initialCapacity) {
        super(initialCapacity);
    }
}
