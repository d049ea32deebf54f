/*
 * Request naming one file of one pack within a session. The session id and pack name are kept by
 * TaggedValue, and the version and timestamp are stored next to the file name.
 */
package app.oblanex;

import app.crypto.TaggedValue;

public final class PackRequest extends TaggedValue {
    public final int version;
    public final long timestamp;
    public final String fileName;

    public PackRequest(int sessionId, String packName, int version, long timestamp, String fileName) {
        super(sessionId, packName);
        this.version = version;
        this.timestamp = timestamp;
        this.fileName = fileName;
    }
}
