/*
 * Concatenates the streams of successive parts read from an ASN.1 input into one byte stream.
 * nextPart reads the next object, returns null at the end and throws IOException for anything that
 * is not a StreamSource. Both read methods open the first part lazily on their first call, then
 * move to the next part whenever the current one reports end of stream.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

import strings.StringDecryptor;

/**
 * Exposes the streams of the consecutive parts read from an {@link Asn1InputStream}
 * as a single stream.
 */
public final class ChainedInputStream extends InputStream {
    public final Asn1InputStream in;
    public InputStream current;
    /**
     * True until the first part has been opened; once it is false, a null current means every part
     * is used up.
     */
    public boolean pending = true;

    public ChainedInputStream(Asn1InputStream in) {
        this.in = in;
    }

    public final StreamSource nextPart() throws IOException {
        Asn1Holder readObject = in.readObject();
        if (readObject == null) {
            return null;
        } else if (readObject instanceof StreamSource) {
            return (StreamSource) readObject;
        } else {
            throw new IOException(StringDecryptor.decrypt(10635) + readObject.getClass());
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (current == null) {
            if (pending) {
                StreamSource nextPart = nextPart();
                // If there is no first part, pending stays true, so a later read asks the source
                // again.
                if (nextPart == null) {
                    return -1;
                }
                pending = false;
                current = nextPart.openStream();
            } else {
                return -1;
            }
        }
        int totalRead = 0;
        // Keeps filling until len bytes are gathered, crossing part boundaries; for example, len
        // 10 with 4 bytes left in one part and 8 in the next returns 10 in one call.
        for (;;) {
            int numRead = current.read(b, off + totalRead, len - totalRead);
            if (numRead >= 0) {
                if ((totalRead += numRead) == len) {
                    return totalRead;
                }
            } else {
                StreamSource nextPart = nextPart();
                if (nextPart == null) {
                    current = null;
                    // Bytes already copied are returned before end of stream is reported; the next
                    // call returns -1 because current is null and pending is false.
                    return totalRead <= 0 ? -1 : totalRead;
                }
                current = nextPart.openStream();
            }
        }
    }

    @Override
    public final int read() throws IOException {
        if (current == null) {
            if (pending) {
                StreamSource nextPart = nextPart();
                if (nextPart == null) {
                    return -1;
                }
                pending = false;
                current = nextPart.openStream();
            } else {
                return -1;
            }
        }
        for (;;) {
            int b = current.read();
            if (b >= 0) {
                return b;
            } else {
                StreamSource nextPart = nextPart();
                if (nextPart == null) {
                    current = null;
                    return -1;
                }
                current = nextPart.openStream();
            }
        }
    }
}
