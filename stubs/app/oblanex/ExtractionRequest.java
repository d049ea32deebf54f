package app.oblanex;

import app.crypto.TaggedValue;
import java.io.InputStream;

/**
 * Stand-in for Play Core's "extract one chunk" task of the asset-pack copy, written from its
 * builder (PackLocator) and its reader (PackExtractor): tag is the session id, value the pack name.
 */
public class ExtractionRequest extends TaggedValue {
    public final int sessionId;
    public final String packName;
    public final int appVersion;
    public final long timestamp;
    public final String versionTag;
    public final String sliceId;
    public final int compressionFormat;
    public final int chunkIndex;
    public final int chunkCount;
    public final long totalBytes;
    public final int status;
    public final InputStream inputStream;

    public ExtractionRequest(int sessionId, String packName, int appVersion, long timestamp,
            String versionTag, String sliceId, int compressionFormat, int chunkIndex, int chunkCount,
            long totalBytes, int status, InputStream inputStream) {
        super(sessionId, packName);
        this.sessionId = sessionId;
        this.packName = packName;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.versionTag = versionTag;
        this.sliceId = sliceId;
        this.compressionFormat = compressionFormat;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.totalBytes = totalBytes;
        this.status = status;
        this.inputStream = inputStream;
    }

    public final boolean isLastChunk() {
        return chunkIndex + 1 == chunkCount;
    }
}
