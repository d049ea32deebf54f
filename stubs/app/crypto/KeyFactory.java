package app.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.UnrecoverableKeyException;

import javax.crypto.SecretKey;

/**
 * Stand-in for the security SDK's key-store key lookup, written from CipherUtil: the secret key under the alias in
 * the key store KeyStoreHelper reads.
 */
public final class KeyFactory {
    public static SecretKey parseKey(String alias) throws IOException, GeneralSecurityException {
        Key key = KeyStoreHelper.getKey(alias);
        if (!(key instanceof SecretKey)) {
            throw new UnrecoverableKeyException("no secret key under " + alias);
        }
        return (SecretKey) key;
    }
}
