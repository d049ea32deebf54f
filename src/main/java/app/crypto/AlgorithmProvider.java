/*
 * Supplies JCA Signature, AlgorithmParameters and MessageDigest objects by algorithm name. Each
 * method declares NoSuchAlgorithmException for names it cannot serve.
 */
package app.crypto;

import java.security.AlgorithmParameters;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

public interface AlgorithmProvider {
    Signature getSignature(String algorithm) throws NoSuchAlgorithmException;

    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException;
}
