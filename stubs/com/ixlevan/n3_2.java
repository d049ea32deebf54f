package com.ixlevan;

import app.crypto.Asn1Holder;
import app.crypto.Encodable;

/**
 * BouncyCastle's ASN1EncodableVector under the minified name KeyParams uses (b = add); it is
 * ElementVector.
 */
public class n3_2 extends ElementVector {

    public n3_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void b(Asn1Holder element) {
        add(element);
    }

    public void b(Encodable element) {
        add(element);
    }
}
