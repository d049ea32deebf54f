/*
 * Presents the files of an Enumeration as one continuous byte stream, holding at most one open
 * FileInputStream in current. The constructor opens the first file, and both read methods call
 * openNext whenever the current file runs out. End of stream is reported only after the last file
 * is used up, and close releases whichever file is still open.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileStream extends InputStream {
    /**
     * Consumed once, in order; each element is opened only when the one before it is used up.
     */
    public final Enumeration<File> files;
    public InputStream current;

    public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
        this.files = files;
        openNext();
    }


    @Override
    public final void close() throws IOException {
        super.close();
        if (this.current != null) {
            this.current.close();
            this.current = null;
        }
    }

    /**
     * Closes the finished file before opening the next, so only one descriptor is held at a time;
     * with no elements left, current becomes null, which both reads treat as end of stream.
     */
    public final void openNext() throws IOException {
        if (this.current != null) {
            this.current.close();
        }
        this.current = this.files.hasMoreElements() ?
                new FileInputStream(this.files.nextElement()) : null;
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            if (this.current == null) {
                return -1;
            }
            int data = this.current.read();
            if (data != -1) {
                return data;
            }
            openNext();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Checked before the arguments are validated, so once every file is consumed even invalid
        // arguments yield -1.
        if (this.current == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if ((offset < 0) || (length < 0) || (length > buffer.length - offset)) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        int read;
        do {
            // A result of 0 or -1 moves on to the next file, so an empty file is skipped instead
            // of being returned as a zero-byte read.
            read = this.current.read(buffer, offset, length);
            if (read > 0) {
                return read;
            }
            openNext();
        } while (this.current != null);
        return -1;
    }
}
