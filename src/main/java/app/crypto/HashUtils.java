/*
 * Provides static digest and keyed-MAC helpers whose algorithm names are fixed at class load from
 * decoded strings. Each call builds a fresh MessageDigest or Mac, so calls share no state.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HashUtils
{
    public static final String DIGEST_ALGORITHM = RandomUtil.randomizer.transform(StringDecoder.StringDecryptor.decrypt(5962)).toString();
    public static final String MAC_ALGORITHM = RandomUtil.randomizer.transform(StringDecoder.StringDecryptor.decrypt(5963)).toString();

    public static byte[] digest(byte[] input) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(DIGEST_ALGORITHM);
        return md.digest(input);
    }

    /**
     * The same algorithm name selects both the key spec and the Mac, so the key is tagged for the
     * algorithm that uses it.
     */
    public static byte[] hmac(byte[] key, byte[] input) throws InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec ks = new SecretKeySpec(key, MAC_ALGORITHM);
        Mac mac = Mac.getInstance(MAC_ALGORITHM);
        mac.init(ks);
        return mac.doFinal(input);
    }

    public static byte[] hmacTwoParts(byte[] key, byte[] partA, byte[] partB) throws InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec ks = new SecretKeySpec(key, MAC_ALGORITHM);
        Mac mac = Mac.getInstance(MAC_ALGORITHM);
        mac.init(ks);
        mac.update(partA);
        // Feeding both parts in order gives the same MAC as hmac over partA followed by partB,
        // without first joining them into one array.
        mac.update(partB);
        return mac.doFinal();
    }
}
