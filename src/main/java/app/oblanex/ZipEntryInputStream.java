/*
 * Reads entries one after another from an underlying stream: readNextEntry parses each header into
 * ZipLocalEntryReader through a shared buffer, and the reads then hand out at most remaining bytes
 * of that entry. readNextEntry must be called before each entry's data is read, and once remaining
 * reaches zero, reads return -1 until the next header is read.
 */
package app.oblanex;

import app.crash.StringDecoder;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {
    public final ZipLocalEntryReader reader;
    public byte[] buffer;
    public boolean eof;
    public boolean finished;
    public long remaining;

    public ZipEntryInputStream(InputStream stream) {
        super(stream);
        reader = new ZipLocalEntryReader();
        this.buffer = new byte[4096];
        this.eof = false;
        this.finished = false;
    }

    public final IntegerUtil readNextEntry() throws IOException {
        // Unread data of the previous entry is drained first, so the stream is positioned at the
        // next header.
        if (this.remaining > 0L) {
            // skip what is left of the current entry
            byte[] scratch;
            do {
                scratch = this.buffer;
            } while (read(scratch, 0, scratch.length) != -1);
        }
        if (!this.eof && !this.finished) {
            if (!fillBuffer(30)) {
                eof = true;
                return reader.toEntry();
            }
            IntegerUtil header = reader.toEntry();
            ExtractionResult entry = (ExtractionResult) header;
            if (entry.complete) {
                finished = true;
                return header;
            }
            // A size of 2^32 - 1 (0xFFFFFFFF) is rejected with AssetPackException.
            if (entry.size == 4294967295L) {
                throw new AssetPackException(StringDecoder.decode(7887));
            }
            // The rest of the header after its first 30 bytes; for example, a headerLength of
            // 10030 needs 10000 bytes, so a 4096-byte buffer doubles to 8192 and then to 16384.
            int available = reader.headerLength - 30;
            if (available > this.buffer.length) {
                int newSize = this.buffer.length;
                while (newSize < available) {
                    newSize += newSize;
                }
                buffer = Arrays.copyOf(this.buffer, newSize);
            }
            if (!fillBuffer(available)) {
                eof = true;
                return reader.toEntry();
            }
            IntegerUtil next = reader.toEntry();
            remaining = ((ExtractionResult) next).size;
            return next;
        }
        return new ExtractionResult(null, -1L, -1, false, false, null);
    }


    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Caps each read at the entry's remaining bytes; a read that gets no data sets eof and
        // returns 0.
        if ((this.remaining <= 0L) || (this.eof)) {
            return -1;
        }
        int count = readSome(buffer, offset, (int) Math.min(this.remaining, length));
        remaining -= count;
        if (count == 0) {
            eof = true;
            return 0;
        }
        return count;
    }

    public final int readSome(byte[] buffer, int offset, int length) throws IOException {
        // Turns the underlying -1 into 0, so callers only ever see a byte count.
        return Math.max(0, super.read(buffer, offset, length));
    }


    /**
     * Tries to read exactly the requested bytes in at most two reads; if it is still short, it
     * passes only the bytes it got to the reader and returns false.
     */
    public final boolean fillBuffer(int requested) throws IOException {
        byte[] scratch = this.buffer;
        int bytesRead = readSome(scratch, 0, requested);
        if (bytesRead != requested) {
            int remaining = requested - bytesRead;
            int second = readSome(scratch, bytesRead, remaining);
            if (second != remaining) {
                reader.readHeader(scratch, 0, bytesRead);
                return false;
            }
        }
        reader.readHeader(scratch, 0, requested);
        return true;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

}
