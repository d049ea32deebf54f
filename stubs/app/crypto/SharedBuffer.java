/*
 * Holds a SET's elements in the order read, without sorting them. The indefinite flag selects
 * BER-style indefinite-length encoding. toDlObject turns such a set into a definite-length copy,
 * while a definite set returns itself.
 */
package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DLSet (Defaults keeps the empty one, as DLFactory does; SetParser produces them): a SET
 * (tag 17) of elements in the order read, written with definite length, or with indefinite length when
 * read so (BERSet).
 */
public class SharedBuffer extends Asn1Object2 {
    public final Asn1Holder[] elements;
    public final boolean indefinite;

    public SharedBuffer() {
        this.elements = com.ixlevan.ElementVector.EMPTY_ELEMENTS;
        this.indefinite = false;
    }

    public SharedBuffer(com.ixlevan.ElementVector vector, boolean indefinite) {
        this.elements = vector.toElementArray();
        this.indefinite = indefinite;
    }

    public int size() {
        return elements.length;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public Asn1Object2 toDlObject() {
        return indefinite ? new SharedBuffer(toVector(), false) : this;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        if (indefinite) {
            out.writeConstructed(withTag, 0x31, elements);
        } else {
            PayloadWrapper.writeDefinite(out, withTag, 0x31, elements, 0);
        }
    }

    @Override
    public boolean asn1Equals(Asn1Object2 other) {
        if (!(other instanceof SharedBuffer) || ((SharedBuffer) other).elements.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            Asn1Object2 own = elements[i].toAsn1Object();
            Asn1Object2 theirs = ((SharedBuffer) other).elements[i].toAsn1Object();
            if (own != theirs && !own.asn1Equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (Asn1Holder element : elements) {
            hash += element.toAsn1Object().hashCode();
        }
        return hash;
    }

    private com.ixlevan.ElementVector toVector() {
        com.ixlevan.ElementVector vector = new com.ixlevan.ElementVector(elements.length);
        for (Asn1Holder element : elements) {
            vector.add(element);
        }
        return vector;
    }
}
