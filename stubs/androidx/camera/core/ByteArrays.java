package androidx.camera.core;

/**
 * BouncyCastle's org.bouncycastle.util.Arrays under the readable name EncodedPrivateKey uses; the members
 * hand on to the real Arrays.
 */
public final class ByteArrays {

    /** Arrays.clone(byte[]). */
    public static byte[] copyOf(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** Arrays.hashCode(byte[]). */
    public static int hashCodeOf(byte[] data) {
        return org.bouncycastle.util.Arrays.hashCode(data);
    }
}
