/*
 * Reads exactly a declared number of bytes from an underlying stream. It reports -1 once those
 * bytes are consumed and throws EOFException if the source ends early. Both read methods and
 * readRemaining decrement remaining and call checkEnd when it reaches zero; a zero length calls it
 * straight away in the constructor.
 */
package app.crypto;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import strings.StringDecryptor;

/**
 * An {@link InputStream} wrapper that limits the number of bytes which can be read.
 */
public final class FixedLengthInputStream extends LimitedInputStream {
    public static final byte[] EMPTY = {};
    public final int length;
    public int remaining;

    public FixedLengthInputStream(InputStream in, int length, int limit) {
        super(in, limit);
        if (length < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(10521));
        }
        this.length = length;
        this.remaining = length;
        if (length == 0) {
            checkEnd();
        }
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result < 0) {
            throw new EOFException(StringDecryptor.decrypt(10526) + length + StringDecryptor.decrypt(10527) + remaining);
        }
        if (--remaining == 0) {
            checkEnd();
        }
        return result;
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Clamps the request so the read never passes the declared end; with remaining 5 and len
        // 10, at most 5 bytes are read.
        len = Math.min(len, remaining);
        int result = in.read(buf, off, len);
        if (result < 0) {
            throw new EOFException(StringDecryptor.decrypt(10528) + length + StringDecryptor.decrypt(10529) + remaining);
        }
        remaining -= result;
        if (remaining == 0) {
            checkEnd();
        }
        return result;
    }

    public final byte[] readRemaining() throws IOException {
        if (remaining == 0) {
            return EMPTY;
        }
        // lengths at or beyond the limit are rejected
        if (remaining >= limit) {
            throw new IOException(StringDecryptor.decrypt(10524) + remaining + StringDecryptor.decrypt(10525) + limit);
        }
        byte[] bytes = new byte[remaining];
        // Whatever readFully returns is subtracted, so any shortfall leaves remaining above zero
        // and throws.
        if ((remaining -= StreamReader.readFully(in, bytes, 0, bytes.length)) != 0) {
            throw new EOFException(StringDecryptor.decrypt(10522) + length + StringDecryptor.decrypt(10523) + remaining);
        }
        checkEnd();
        return bytes;
    }
}
