/*
 * ASN.1 structure holding two octet arrays. One constructor takes them directly, and the other
 * parses a sequence of version, primary and secondary. toAsn1Object writes a DER sequence in that
 * same order, with version 0.
 */
package app.crypto;

import java.math.BigInteger;

import strings.StringDecryptor;

public final class KeyParams
    extends Asn1Encodable 
{
    public final byte[] primary;
    public final byte[] secondary;

    public KeyParams(byte[] primary, byte[] secondary) {
        this.primary = androidx.camera.core.b_2.d(primary);
        this.secondary = androidx.camera.core.b_2.d(secondary);
    }

    public KeyParams(Asn1Sequence seq) {
        // only version 0 is accepted
        if (!AsnInteger.getInstance(seq.getObjectAt(0)).hasValue(BigInteger.valueOf(0L))) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(11652));
        }

        // Elements 1 and 2 are read as octet strings, in the same positions toAsn1Object writes
        // them.
        this.primary = androidx.camera.core.b_2.d(OctetString.getInstance(seq.getObjectAt(1)).octets);
        this.secondary = androidx.camera.core.b_2.d(OctetString.getInstance(seq.getObjectAt(2)).octets);
    }

    @Override
    public final Asn1Object2 toAsn1Object() {
        com.ixlevan.n3_2 v = new com.ixlevan.n3_2(10);

        v.b(new AsnInteger(0L));
        v.b(new DerOctetString(primary));
        v.b(new DerOctetString(secondary));

        return new DerSequence(v);
    }
}
