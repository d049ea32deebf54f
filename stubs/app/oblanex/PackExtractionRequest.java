package app.oblanex;

import java.io.InputStream;

/**
 * Play Core's "extract one chunk" task under the name PackLocator builds it by: ExtractionRequest.
 */
public class PackExtractionRequest extends ExtractionRequest {
    public PackExtractionRequest(int sessionId, String packName, int appVersion, long timestamp,
            String versionTag, String sliceId, int compressionFormat, int chunkIndex, int chunkCount,
            long totalBytes, int status, InputStream inputStream) {
        super(sessionId, packName, appVersion, timestamp, versionTag, sliceId, compressionFormat,
                chunkIndex, chunkCount, totalBytes, status, inputStream);
    }
}
