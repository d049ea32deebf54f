/*
 * Static helpers that size encodings and estimate how many bytes an input stream can supply.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public final class StreamUtil {
    public static final long MAX_MEMORY = Runtime.getRuntime().maxMemory();

    /**
     * Returns one for values below 31, two for values below 128, and otherwise one plus the number
     * of 7-bit groups. For 200 one shift leaves 1 and pos at 3, giving 3.
     */
    public static int varLengthSize(int value) {
        if (value < 31) {
            return 1;
        }
        if (value < 128) {
            return 2;
        }
        int pos = 4;
        do {
            value >>= 7;
            pos--;
        } while (value > 127);
        return 1 + (5 - pos);
    }

    /**
     * Returns 1 for values up to 127, negatives included, and otherwise one plus the number of
     * bytes the value spans. 70000 spans 3 bytes, so the result is 4.
     */
    public static int unsignedByteCount(int value) {
        if (value <= 127) {
            return 1;
        }
        int byteCount = 1;
        while ((value >>>= 8) != 0) {
            byteCount++;
        }
        int length = 1;
        for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
            length++;
        }
        return length;
    }

    /**
     * Uses a stream's own limit when it has one and a file's channel size when that fits in an
     * int. Otherwise it returns the heap limit capped at Integer.MAX_VALUE, which is also the
     * result after an IOException or a null channel.
     */
    public static int availableBytes(InputStream inputStream) {
        if (inputStream instanceof LimitedInputStream) {
            return ((LimitedInputStream) inputStream).limit;
        } else if ((Object) inputStream instanceof Asn1InputStream) {
            return ((Asn1InputStream) (Object) inputStream).limit;
        } else if (inputStream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) inputStream).available();
        } else {
            if (inputStream instanceof FileInputStream) {
                try {
                    FileChannel channel = ((FileInputStream) inputStream).getChannel();
                    long size = channel != null ? channel.size() : 2147483647L;
                    if (size < 2147483647L) {
                        return (int) size;
                    }
                } catch (IOException unused) {
                }
            }
            return MAX_MEMORY > 2147483647L ? Integer.MAX_VALUE : (int) MAX_MEMORY;
        }
    }
}
