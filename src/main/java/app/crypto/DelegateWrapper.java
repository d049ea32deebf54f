/*
 * Adapts several ASN.1-style inputs to one Primitive. The Primitive is fixed at construction and
 * returned unchanged by toAsn1Object.
 */
package app.crypto;

import com.ixlevan.PrimitiveSource;

public final class DelegateWrapper extends Asn1Encodable implements Wrapper2 {

    public Primitive primitive = null;

    public DelegateWrapper(PrimitiveSource entry) {
        // The source is asked for its ASN.1 object once, here at construction.
        primitive = entry.toAsn1Object();
    }

    public DelegateWrapper(ParamsSource sequence) {
        // Sequences and object identifiers are stored directly as the primitive, with no
        // conversion.
        primitive = sequence;
    }

    public DelegateWrapper(ObjectIdentifier objectIdentifier) {
        primitive = objectIdentifier;
    }

    public DelegateWrapper(Primitive primitive) {
        this.primitive = primitive;
    }

    @Override
    public final Primitive toAsn1Object()
    {
        return primitive;
    }
}
