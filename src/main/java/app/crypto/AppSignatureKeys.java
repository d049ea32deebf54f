/*
 * Reads the signing certificates of the running app from the package manager and returns the
 * public key of each. Each signature is parsed into an X509Certificate first, and only after every
 * one parses does a second pass collect their keys.
 */
package app.crypto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import strings.StringDecryptor;

public class AppSignatureKeys {

    public final Context context;

    public AppSignatureKeys(Context context) {
        this.context = context;
    }

    public final ArrayList<PublicKey> getSignerPublicKeys() throws PackageManager.NameNotFoundException, CertificateException {
        ArrayList<PublicKey> publicKeys = new ArrayList<>();
        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the returned PackageInfo carry the
        // signatures array.
        Signature[] signatures = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64).signatures;
        ArrayList certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
            // A parse failure throws CertificateException out of the method, so the caller gets
            // every key or none; a certificate of another type fails the cast.
            certificates.add((X509Certificate) CertificateFactory.getInstance(StringDecryptor.decrypt(7482)).generateCertificate(byteArrayInputStream));
        }
        Iterator it = certificates.iterator();
        while (true) {
            if (!it.hasNext()) {
                return publicKeys;
            }
            publicKeys.add(((X509Certificate) it.next()).getPublicKey());
        }
    }
}
