package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * BouncyCastle's util.io.Streams under the name FixedLengthInputStream uses; members hand on to the real
 * org.bouncycastle.util.io.Streams.
 */
public final class StreamReader {

    public static int readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }

    /** Streams.readAll: the rest of the stream. */
    public static byte[] readFrom(InputStream in) throws IOException {
        return org.bouncycastle.util.io.Streams.readAll(in);
    }
}
