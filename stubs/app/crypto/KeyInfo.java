package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

import com.ixlevan.ElementVector;
import com.ixlevan.KeyAttributes;

/**
 * BouncyCastle's PrivateKeyInfo (PKCS#8) under the name the PQC key copies use: version, algorithm, the
 * private key as an OCTET STRING holding its encoding (payload), the attributes ([0] IMPLICIT SET; the
 * copies read them as provider and as secondaryValue) and the public key ([1] IMPLICIT BIT STRING,
 * version 1 only).
 */
public class KeyInfo extends Asn1Encodable {
    public final Asn1Integer version;
    public final AlgorithmIdentifier algorithm;
    public final OctetString payload;
    public final KeyAttributes provider;
    public final com.ixlevan.v2_2 secondaryValue;
    public final byte[] publicKey;

    /**
     * The key info of a private key; its encoding (DER) is kept as the payload octets.
     */
    public KeyInfo(AlgorithmIdentifier algorithm, Encodable privateKey, KeyAttributes attributes, byte[] publicKey)
            throws IOException {
        this.version = new Asn1Integer(publicKey != null ? 1 : 0);
        this.algorithm = algorithm;
        Asn1Object2 key = privateKey.toAsn1Object();
        this.payload = new KeyEncoding(key.toDerObject().getEncoded());
        this.provider = attributes;
        this.secondaryValue = attributes;
        this.publicKey = publicKey == null ? null : publicKey.clone();
    }

    public KeyInfo(Asn1Sequence seq) {
        Enumeration e = seq.getObjects();
        this.version = Asn1Integer.fromObject(e.nextElement());
        int versionValue = version.intValue();
        if (versionValue < 0 || versionValue > 1) {
            throw new IllegalArgumentException("invalid version for private key info");
        }
        Object algorithm = e.nextElement();
        this.algorithm = algorithm instanceof AlgorithmIdentifier ? (AlgorithmIdentifier) algorithm
                : new AlgorithmIdentifier(Asn1Sequence.fromObject(algorithm));
        this.payload = OctetString.fromObject(e.nextElement());
        KeyAttributes attributes = null;
        byte[] publicKey = null;
        int lastTag = -1;
        while (e.hasMoreElements()) {
            TaggedObject tagged = TaggedObject.getInstance((Asn1Holder) e.nextElement());
            if (tagged.tagNo <= lastTag) {
                throw new IllegalArgumentException("invalid optional field in private key info");
            }
            lastTag = tagged.tagNo;
            Asn1Object2 content = tagged.obj.toAsn1Object();
            if (tagged.tagNo == 0) {
                // [0] IMPLICIT SET: read back as one element (marked explicit), a sequence or a set
                ElementVector elements = new ElementVector(4);
                if (tagged.explicit) {
                    elements.add(content);
                } else if (content instanceof SharedBuffer) {
                    for (Asn1Holder element : ((SharedBuffer) content).elements) {
                        elements.add(element);
                    }
                } else if (content instanceof Asn1Sequence) {
                    for (Asn1Holder element : ((Asn1Sequence) content).elements) {
                        elements.add(element);
                    }
                } else {
                    throw new IllegalArgumentException("unknown object in getInstance: " + content.getClass().getName());
                }
                attributes = new KeyAttributes(elements);
            } else if (tagged.tagNo == 1) {
                if (versionValue < 1) {
                    throw new IllegalArgumentException("'publicKey' requires version v2(1) or later");
                }
                // [1] IMPLICIT BIT STRING: the contents octets are the pad-bit count and the bits
                byte[] contents = OctetString.fromObject(content).octets;
                if (contents.length == 0 || contents[0] != 0) {
                    throw new IllegalArgumentException("malformed public key in private key info");
                }
                publicKey = org.bouncycastle.util.Arrays.copyOfRange(contents, 1, contents.length);
            } else {
                throw new IllegalArgumentException("unknown optional field in private key info");
            }
        }
        this.provider = attributes;
        this.secondaryValue = attributes;
        this.publicKey = publicKey;
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        ElementVector v = new ElementVector(5);
        v.add(version);
        v.add(algorithm);
        v.add(payload);
        if (provider != null) {
            v.add(new DerTaggedObject(false, 0, provider));
        }
        if (publicKey != null) {
            v.add(new DerTaggedObject(false, 1, new DerPaddedBitString(publicKey, 0)));
        }
        return new PayloadWrapper(v);
    }

    /** ASN1Object.getEncoded. */
    public byte[] getEncoded() throws IOException {
        return toByteArray();
    }
}
