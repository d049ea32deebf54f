/*
 * ASN.1 container for key material: a header (a version integer or an object identifier), an
 * integer, two lists of byte rows and one trailing byte string. toAsn1Object emits five elements
 * in order: the header, modulus, a sequence of rowsA, a sequence of rowsB and a one-element
 * sequence holding tail. The sequence constructor reads them back from positions 0 to 4. Short
 * arrays are narrowed to bytes on construction, and toShortArray widens tail back.
 */
package app.crypto;

public final class KeyMaterialSequence extends Asn1Encodable {
    public byte[][] rowsA;
    public byte[][] rowsB;
    public byte[] tail;
    public AsnInteger modulus;
    public ObjectIdentifier params;
    public AsnInteger version;

    @Override
    public final Asn1Object2 toAsn1Object() {
        com.ixlevan.ElementVector elements = new com.ixlevan.ElementVector(10);
        // Each constructor sets only one of version and params, so the header is always an integer
        // for locally built material and may be an identifier for parsed material.
        Asn1Object2 sequence = this.version;
        elements.add(sequence == null ? this.params : sequence);
        elements.add(this.modulus);
        com.ixlevan.ElementVector seq = new com.ixlevan.ElementVector(10);
        // i counts rowsB and i2 counts rowsA, and each row becomes one octet string inside its own
        // sequence.
        int i = 0;
        int i2 = 0;
        while (true) {
            byte[][] rows = this.rowsA;
            if (i2 >= rows.length) {
                break;
            }
            seq.add(new OctetValue(rows[i2]));
            i2++;
        }
        elements.add(new PayloadWrapper(seq));
        com.ixlevan.ElementVector seq2 = new com.ixlevan.ElementVector(10);
        while (true) {
            byte[][] rows = this.rowsB;
            if (i >= rows.length) {
                break;
            }
            seq2.add(new OctetValue(rows[i]));
            i++;
        }
        elements.add(new PayloadWrapper(seq2));
        // tail is wrapped in a one-element sequence to match the getObjectAt(0) read in the
        // parsing constructor.
        com.ixlevan.ElementVector seq3 = new com.ixlevan.ElementVector(10);
        seq3.add(new OctetValue(this.tail));
        elements.add(new PayloadWrapper(seq3));
        return new PayloadWrapper(elements);
    }

    public KeyMaterialSequence(int i, short[][] firstRows, short[][] secondRows, short[] values) {
        this.version = new AsnInteger(0L);
        this.modulus = new AsnInteger(i);
        this.rowsA = AccountUtils.toByteRows(firstRows);
        this.rowsB = AccountUtils.toByteRows(secondRows);
        // Each short keeps only its low 8 bits, so values outside 0..255 do not survive, for
        // example 300 is stored as 44.
        byte[] bytes = new byte[values.length];
        for (int i2 = 0; i2 < values.length; i2++) {
            bytes[i2] = (byte) values[i2];
        }
        this.tail = bytes;
    }

    public KeyMaterialSequence(Asn1Sequence asn1Sequence) {
        // Element 0 decides the header: an AsnInteger fills version, and anything else is read as
        // an object identifier.
        if (asn1Sequence.getObjectAt(0) instanceof AsnInteger) {
            this.version = AsnInteger.fromObject(asn1Sequence.getObjectAt(0));
        } else {
            this.params = ObjectIdentifier.getInstance(asn1Sequence.getObjectAt(0));
        }
        this.modulus = AsnInteger.fromObject(asn1Sequence.getObjectAt(1));
        Asn1Sequence firstSequence = Asn1Sequence.fromObject(asn1Sequence.getObjectAt(2));
        this.rowsA = new byte[firstSequence.size()][];
        for (int i = 0; i < firstSequence.size(); i++) {
            this.rowsA[i] = OctetString.fromObject(firstSequence.getObjectAt(i)).octets;
        }
        // Element 2 goes through fromObject, but elements 3 and 4 are cast directly, so they must
        // already be Asn1Sequence instances or a ClassCastException follows.
        Asn1Sequence secondSequence = (Asn1Sequence) asn1Sequence.getObjectAt(3);
        this.rowsB = new byte[secondSequence.size()][];
        for (int i2 = 0; i2 < secondSequence.size(); i2++) {
            this.rowsB[i2] = OctetString.fromObject(secondSequence.getObjectAt(i2)).octets;
        }
        this.tail = OctetString.fromObject(((Asn1Sequence) asn1Sequence.getObjectAt(4)).getObjectAt(0)).octets;
    }

    /**
     * Reverses the constructor's narrowing by reading each byte as unsigned, so a stored byte of
     * -1 (0xFF) comes back as 255 and 44 stays 44.
     */
    public final short[] toShortArray() {
        byte[] bytes = this.tail;
        short[] values = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = (short) (bytes[i] & 255);
        }
        return values;
    }
}
