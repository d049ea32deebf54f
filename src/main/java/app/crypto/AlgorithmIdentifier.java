/*
 * Holds an algorithm object identifier with optional parameters. It is built either from a parsed
 * one- or two-element sequence or directly from its parts, and toAsn1Object turns it back into a
 * wrapper over those same elements.
 */
package app.crypto;

import com.ixlevan.ElementList;

public final class AlgorithmIdentifier
        extends Asn1Encodable {
    public ObjectIdentifier oid;
    public Encodable parameters;

    public AlgorithmIdentifier(Asn1Sequence sequence) {
        // Only sizes 1 and 2 are accepted. An empty or longer sequence throws, with the actual
        // size appended to the message.
        if (sequence.size() > 0 && sequence.size() <= 2) {
            this.oid = ObjectIdentifier.getInstance(sequence.getObjectAt(0));

            if (sequence.size() == 2) {
                this.parameters = sequence.getObjectAt(1);
            } else {
                this.parameters = null;
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(1116) + sequence.size());
        }
    }

    public AlgorithmIdentifier(ObjectIdentifier objectIdentifier) {
        this.oid = objectIdentifier;
    }

    public AlgorithmIdentifier(ObjectIdentifier algorithm, Encodable params) {
        this.oid = algorithm;
        this.parameters = params;
    }

    @Override
    public final Asn1Object2 toAsn1Object() {
        ElementList payloadWrapper = new ElementList(2);

        payloadWrapper.add(oid);

        // A null parameters field yields a one-element list holding only the identifier.
        if (parameters != null) {
            payloadWrapper.add(parameters);
        }

        return new PayloadWrapper(payloadWrapper);
    }
}
