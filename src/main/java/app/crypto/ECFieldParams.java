/*
 * Describes an elliptic curve field as an OID paired with its parameters, built from a prime, from
 * a characteristic-two polynomial, or from a parsed sequence. toAsn1Object writes the OID and then
 * the parameters, wrapped in a PayloadWrapper.
 */
package app.crypto;

import com.ixlevan.Asn1Vector;

import java.math.BigInteger;

import strings.StringDecryptor;

public final class ECFieldParams extends Asn1Encodable
    implements ECCurveOids
{
    public ObjectIdentifier oid;
    public Asn1Object2 parameters;

    /**
     * k2 equal to 0 selects a trinomial basis, and then k3 must also be 0; otherwise k1 < k2 < k3
     * is required and a pentanomial basis is written. For example m=163, k1=3, k2=6, k3=7 gives
     * the integer 163, the pentanomial OID, then the wrapped vector (3, 6, 7).
     */
    public ECFieldParams(int m, int k1, int k2, int k3)
    {
        oid = ECCurveOids.CHARACTERISTIC_TWO_FIELD;
        Asn1Vector fieldVector = new Asn1Vector(3);
        fieldVector.add(new Asn1Integer(m));
        String s = StringDecryptor.decrypt(7460);
        if(k2 == 0)
        {
            if(k3 != 0)
                throw new IllegalArgumentException(s);
            fieldVector.add(ECCurveOids.TRINOMIAL_BASIS);
            fieldVector.add(new Asn1Integer(k1));
        } else
        {
            if(k2 <= k1 || k3 <= k2)
                throw new IllegalArgumentException(s);
            fieldVector.add(ECCurveOids.PENTANOMIAL_BASIS);
            Asn1Vector basisVector = new Asn1Vector(3);
            basisVector.add(new Asn1Integer(k1));
            basisVector.add(new Asn1Integer(k2));
            basisVector.add(new Asn1Integer(k3));
            fieldVector.add(new PayloadWrapper(basisVector));
        }
        parameters = new PayloadWrapper(fieldVector);
    }

    public ECFieldParams(BigInteger biginteger)
    {
        oid = ECCurveOids.PRIME_FIELD;
        parameters = new Asn1Integer(biginteger);
    }

    /**
     * Takes the OID from element 0 and the parameters from element 1.
     */
    public ECFieldParams(Asn1Sequence asn1sequence)
    {
        oid = ObjectIdentifier.getInstance(asn1sequence.getObjectAt(0));
        parameters = asn1sequence.getObjectAt(1).toAsn1Object();
    }

    @Override
    public final Asn1Object2 toAsn1Object()
    {
        Asn1Vector vector = new Asn1Vector(2);
        vector.add(oid);
        vector.add(parameters);
        return new PayloadWrapper(vector);
    }

}
