package com.ixlevan;

import app.crypto.Asn1Holder;
import app.crypto.Asn1Object2;
import app.crypto.Encodable;

/**
 * BouncyCastle's ASN1EncodableVector on the copies' element type (app.crypto.Asn1Holder); the copies also
 * name it Asn1Vector, ElementList and EncodableVector, which extend this class. Elements are kept in
 * order; toElementArray gives the array a sequence is built on.
 */
public class ElementVector {
    public static final Asn1Holder[] EMPTY_ELEMENTS = new Asn1Holder[0];

    public Asn1Holder[] elements;
    public int count;

    public ElementVector(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new Asn1Holder[initialCapacity];
        this.count = 0;
    }

    public void add(Asn1Holder element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        if (count == elements.length) {
            Asn1Holder[] grown = new Asn1Holder[Math.max(count * 2, 4)];
            System.arraycopy(elements, 0, grown, 0, count);
            elements = grown;
        }
        elements[count++] = element;
    }

    /**
     * An encodable that is not itself a holder is added as its ASN.1 object.
     */
    public void add(Encodable element) {
        if (element instanceof Asn1Holder) {
            add((Asn1Holder) element);
        } else {
            Asn1Object2 object = element.toAsn1Object();
            add((Asn1Holder) object);
        }
    }

    public Asn1Holder get(int i) {
        if (i >= count) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + count);
        }
        return elements[i];
    }

    public int size() {
        return count;
    }

    /**
     * A copy of the elements added so far.
     */
    public Asn1Holder[] toElementArray() {
        if (count == 0) {
            return EMPTY_ELEMENTS;
        }
        Asn1Holder[] copy = new Asn1Holder[count];
        System.arraycopy(elements, 0, copy, 0, count);
        return copy;
    }

    public static Asn1Holder[] cloneElements(Asn1Holder[] elements) {
        return elements.length < 1 ? EMPTY_ELEMENTS : elements.clone();
    }
}
