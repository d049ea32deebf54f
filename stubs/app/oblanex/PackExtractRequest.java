package app.oblanex;

import app.crypto.TaggedValue;
import java.io.InputStream;

/**
 * Stand-in for Play Core's "apply patch to slice" task of the asset-pack copy, written from its
 * builder (PackLocator) and its reader (PackExtractor2): tag is the session id, value the pack
 * name; base version and timestamp of the installed pack, version and timestamp of the new one.
 */
public class PackExtractRequest extends TaggedValue {
    public final int sessionId;
    public final String packName;
    public final int baseVersion;
    public final long baseVersionTag;
    public final int version;
    public final long versionTag;
    public final int compressionFormat;
    public final String sliceId;
    public final long dataLength;
    public final InputStream inputStream;

    public PackExtractRequest(int sessionId, String packName, int baseVersion, long baseVersionTag,
            int version, long versionTag, int compressionFormat, String sliceId, long dataLength,
            InputStream inputStream) {
        super(sessionId, packName);
        this.sessionId = sessionId;
        this.packName = packName;
        this.baseVersion = baseVersion;
        this.baseVersionTag = baseVersionTag;
        this.version = version;
        this.versionTag = versionTag;
        this.compressionFormat = compressionFormat;
        this.sliceId = sliceId;
        this.dataLength = dataLength;
        this.inputStream = inputStream;
    }
}
