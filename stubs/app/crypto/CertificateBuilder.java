/*
 * Builds a self-signed X.509 certificate for a key pair. Issuer and subject share one name: a CN
 * from the key name (empty for null), plus a UID when a user name is given. The serial is the
 * current time in milliseconds, and the certificate is valid for 7300 days from now. It is signed
 * SHA256withRSA with the private key, any failure becomes KeyCryptoException, and Encoded gives
 * its DER bytes.
 */
package app.crypto;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.util.Date;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

/**
 * Stand-in for the security SDK's self-signed certificate of an activation's key pair, written from
 * SecureStore.createKeyBundle: an X.509 certificate (BouncyCastle's ASN.1 classes) for the key name and user, signed
 * SHA256withRSA with the pair's private key, valid from now for 20 years.
 */
public final class CertificateBuilder {
    public final Encoded certificate;

    private CertificateBuilder(Certificate certificate) {
        this.certificate = new Encoded(certificate);
    }

    public static CertificateBuilder build(KeyPair keyPair, String keyName, String userName) throws KeyCryptoException {
        try {
            X500NameBuilder names = new X500NameBuilder(BCStyle.INSTANCE);
            names.addRDN(BCStyle.CN, keyName == null ? "" : keyName);
            if (userName != null) {
                names.addRDN(BCStyle.UID, userName);
            }
            X500Name name = names.build();
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption,
                    DERNull.INSTANCE);
            long now = System.currentTimeMillis();
            V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
            generator.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
            generator.setSignature(algorithm);
            generator.setIssuer(name);
            generator.setSubject(name);
            generator.setStartDate(new Time(new Date(now)));
            generator.setEndDate(new Time(new Date(now + 20L * 365 * 24 * 3600 * 1000)));
            generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
            TBSCertificate tbs = generator.generateTBSCertificate();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(tbs.getEncoded(ASN1Encoding.DER));
            ASN1EncodableVector parts = new ASN1EncodableVector();
            parts.add(tbs);
            parts.add(algorithm);
            parts.add(new DERBitString(signature.sign()));
            return new CertificateBuilder(Certificate.getInstance(new DERSequence(parts)));
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        }
    }

    /** The certificate, encoded on demand (DER). */
    public static final class Encoded {
        public final Certificate value;

        Encoded(Certificate value) {
            this.value = value;
        }

        public byte[] encode() throws IOException {
            return value.getEncoded(ASN1Encoding.DER);
        }
    }
}
