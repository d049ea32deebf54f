package app.oblanex;

import app.crypto.TaggedValue;

/**
 * Names one file of a pack by session, pack name, version and timestamp. The constructor takes
 * version before timestamp.
 */
public class ExtractRequest extends TaggedValue {
    public final long timestamp;
    public final int version;
    public final String fileName;
    // Second names AssetPackInstaller reads: the session id and pack name the tag and value carry.
    public final int sessionId = tag;
    public final String packName = value;

    public ExtractRequest(int sessionId, String packName, int version, long timestamp, String fileName) {
        super(sessionId, packName);
        this.version = version;
        this.timestamp = timestamp;
        this.fileName = fileName;
    }
}
