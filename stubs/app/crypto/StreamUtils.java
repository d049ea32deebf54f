package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * BouncyCastle's util.io.Streams under the name TagWriter uses; members hand on to the real
 * org.bouncycastle.util.io.Streams.
 */
public final class StreamUtils {

    public static int readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }

    /** Streams.readAll: the rest of the stream. */
    public static byte[] readAll(InputStream in) throws IOException {
        return org.bouncycastle.util.io.Streams.readAll(in);
    }
}
