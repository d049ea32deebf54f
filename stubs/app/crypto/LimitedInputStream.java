package app.crypto;

import java.io.InputStream;

/**
 * BouncyCastle's LimitedInputStream (package-private in bcprov, so written here): the base of the
 * copies' length-bounded streams (FixedLengthInputStream, IndefiniteLengthInputStream).
 */
public abstract class LimitedInputStream extends InputStream {
    public final InputStream in;
    public final int limit;

    public LimitedInputStream(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    /**
     * setParentEofDetect(true): this stream's contents are done, so an enclosing indefinite-length
     * stream looks for its end-of-contents octets again.
     */
    public void checkEnd() {
        if (in instanceof IndefiniteLengthInputStream) {
            IndefiniteLengthInputStream parent = (IndefiniteLengthInputStream) in;
            parent.terminatorCheck = true;
            parent.checkForTerminator();
        }
    }
}
