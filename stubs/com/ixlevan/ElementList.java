package com.ixlevan;

/**
 * BouncyCastle's ASN1EncodableVector under the name AlgorithmIdentifier uses; it is ElementVector.
 */
public class ElementList extends ElementVector {

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
