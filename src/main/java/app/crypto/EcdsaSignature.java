/*
 * Holds r and s byte values and encodes them as a vector of the integer 0, then r, then s, each as
 * a KeyEncoding, wrapped in a PayloadWrapper.
 */
package app.crypto;

import com.ixlevan.Asn1Vector;

public final class EcdsaSignature extends Asn1Encodable {
    public final byte[] rValue;
    public final byte[] sValue;

    public EcdsaSignature(byte[] rBytes, byte[] sBytes) {
        this.rValue = androidx.camera.core.b_2.d(rBytes);
        this.sValue = androidx.camera.core.b_2.d(sBytes);
    }

    @Override
    public final Asn1Object2 toAsn1Object() {
        Asn1Vector vector = new Asn1Vector(10);
        vector.add(new Asn1Integer(0L));
        vector.add(new KeyEncoding(this.rValue));
        vector.add(new KeyEncoding(this.sValue));
        return new PayloadWrapper(vector);
    }
}
