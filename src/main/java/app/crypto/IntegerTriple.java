/*
 * Holds two ints and a TemplateData, built directly or from a parsed sequence. It encodes them as
 * two Asn1Integers and a KeyEncoding of the data's bytes, wrapped in a PayloadWrapper.
 */
package app.crypto;

import com.ixlevan.Asn1Vector;

public final class IntegerTriple extends Asn1Encodable {
    public final TemplateData extraData;
    public final int primaryValue;
    public final int secondaryValue;

    public IntegerTriple(int primary, int secondary, TemplateData data) {
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        // Stores a new TemplateData built from the argument rather than the argument itself.
        this.extraData = new TemplateData(data);
    }

    /**
     * Expects an integer, an integer and an octet string at elements 0 to 2; any other type fails
     * a cast with ClassCastException.
     */
    public IntegerTriple(Asn1Sequence asn1Sequence) {
        this.primaryValue = ((Asn1Integer) asn1Sequence.getObjectAt(0)).intValue();
        this.secondaryValue = ((Asn1Integer) asn1Sequence.getObjectAt(1)).intValue();
        this.extraData = new TemplateData(((Asn1OctetString) asn1Sequence.getObjectAt(2)).value);
    }

    @Override
    public final Asn1Object2 toAsn1Object() {
        Asn1Vector vector = new Asn1Vector(10);
        vector.add(new Asn1Integer(this.primaryValue));
        vector.add(new Asn1Integer(this.secondaryValue));
        vector.add(new KeyEncoding(this.extraData.toByteArray()));
        return new PayloadWrapper(vector);
    }
}
