package app.crypto;

import java.util.Arrays;

/**
 * Stand-in for the security SDK's secret wiper, written from its callers (AuthSession, AuthTask, SecureStore):
 * overwrites a secret's bytes with zeros once it is used; null is skipped.
 */
public final class ByteWiper {
    private ByteWiper() {
    }

    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
