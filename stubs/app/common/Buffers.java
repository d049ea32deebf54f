package app.common;

import java.util.Deque;

/** Stand-in for the Guava copy's ByteStreams helpers that ImageTask reads a body with. */
public final class Buffers {

    /** The largest array size the reading loop fills (Integer.MAX_VALUE - 8). */
    public static final int LIMIT = 2147483639;

    private Buffers() {
    }

    /** Joins the first totalLength bytes of the buffers, in order, into one array. */
    public static byte[] assemble(Deque<byte[]> buffers, int totalLength) {
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] buffer : buffers) {
            if (offset >= totalLength) {
                break;
            }
            int length = Math.min(buffer.length, totalLength - offset);
            System.arraycopy(buffer, 0, result, offset, length);
            offset += length;
        }
        return result;
    }
}
