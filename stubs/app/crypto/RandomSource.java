package app.crypto;

import java.security.SecureRandom;

/**
 * Stand-in for the security SDK's shared random source, written from SecureStore: one SecureRandom.
 */
public final class RandomSource {
    private static final RandomSource INSTANCE = new RandomSource();

    public final SecureRandom random = new SecureRandom();

    public static RandomSource getInstance() {
        return INSTANCE;
    }
}
