package app.oblanex;

import java.io.InputStream;

/**
 * Play Core's "apply patch to slice" task under the name the asset-pack copy gives it here:
 * PackExtractRequest.
 */
public class PatchTask extends PackExtractRequest {
    public PatchTask(int sessionId, String packName, int baseVersion, long baseVersionTag, int version,
            long versionTag, int compressionFormat, String sliceId, long dataLength,
            InputStream inputStream) {
        super(sessionId, packName, baseVersion, baseVersionTag, version, versionTag,
                compressionFormat, sliceId, dataLength, inputStream);
    }
}
