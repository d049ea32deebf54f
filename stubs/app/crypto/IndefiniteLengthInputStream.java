package app.crypto;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * BouncyCastle's IndefiniteLengthInputStream (package-private in bcprov, so written here): the contents
 * of an indefinite-length encoding, ending at the two end-of-contents octets 00 00. It reads two bytes
 * ahead; terminatorCheck turns the end check off while a nested header is read.
 */
public class IndefiniteLengthInputStream extends LimitedInputStream {
    public boolean terminatorCheck = true;
    public boolean eofReached;
    public int b1;
    public int b2;

    public IndefiniteLengthInputStream(InputStream in, int limit) throws IOException {
        super(in, limit);
        b1 = in.read();
        b2 = in.read();
        if (b2 < 0) {
            throw new EOFException();
        }
        checkForTerminator();
    }

    /**
     * True once the end-of-contents octets are reached (looked for only while terminatorCheck is on).
     */
    public boolean checkForTerminator() {
        if (!eofReached && terminatorCheck && b1 == 0 && b2 == 0) {
            eofReached = true;
            checkEnd();
        }
        return eofReached;
    }

    @Override
    public int read() throws IOException {
        if (checkForTerminator()) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        int v = b1;
        b1 = b2;
        b2 = b;
        return v;
    }
}
