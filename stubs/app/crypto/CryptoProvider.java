package app.crypto;

import java.security.SecureRandom;

/**
 * Stand-in for the security SDK's crypto provider as its operations hold it (SecureStore, AuthSession, the
 * authenticators, QueryParams), written from its callers, which cast it to CryptoEngine: the random source the
 * engine works with.
 */
public class CryptoProvider {
    public final SecureRandom random;

    public CryptoProvider() {
        this.random = RandomSource.getInstance().random;
    }
}
