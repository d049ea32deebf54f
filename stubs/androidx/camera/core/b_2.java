package androidx.camera.core;

/**
 * BouncyCastle's org.bouncycastle.util.Arrays as R8 left it under a camera package (the copies in
 * app/crypto call it with its minified member names); each member hands on to the real Arrays.
 */
public final class b_2 {

    /** Arrays.clone(byte[]). */
    public static byte[] d(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** Arrays.concatenate(byte[], byte[]). */
    public static byte[] e(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.concatenate(a, b);
    }

    /** Arrays.clone(short[]). */
    public static short[] f(short[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** Arrays.hashCode(byte[]). */
    public static int j(byte[] data) {
        return org.bouncycastle.util.Arrays.hashCode(data);
    }

    /** Arrays.hashCode(short[]). */
    public static int n(short[] data) {
        return org.bouncycastle.util.Arrays.hashCode(data);
    }

    /** Arrays.isNullOrContainsNull(Object[]). */
    public static boolean v(Object[] array) {
        return org.bouncycastle.util.Arrays.isNullOrContainsNull(array);
    }
}
