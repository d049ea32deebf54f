package app.crypto;

/**
 * BouncyCastle's GCMUtil as GcmEngine calls it: xor(byte[], byte[]) is the real one, xorAt is its
 * xor(byte[] x, byte[] y, int yOff).
 */
public abstract class GcmUtil extends org.bouncycastle.crypto.modes.gcm.GCMUtil {

    public static void xorAt(byte[] x, byte[] y, int yOff) {
        xor(x, y, yOff);
    }
}
