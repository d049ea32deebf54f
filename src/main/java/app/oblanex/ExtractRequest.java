package app.oblanex;

import app.crypto.TaggedValue;

/**
 * Names one file of a pack by session, pack name, version and timestamp. The constructor takes
 * version before timestamp.
 */
public final class ExtractRequest extends TaggedValue {
    public final long timestamp;
    public final int version;
    public final String fileName;

    public ExtractRequest(int sessionId, String packName, int version, long timestamp, String fileName) {
        super(sessionId, packName);
        this.version = version;
        this.timestamp = timestamp;
        this.fileName = fileName;
    }
}
