package app.oblanex;

import java.util.List;

/**
 * Stand-in for Play Core's stored slice state (asset-pack copy), written from PackLocator: slice
 * id, digest, patch type, compression format, size and its chunks.
 */
public final class SliceInfo {
    public final String id;
    public final String digest;
    public final int patchType;
    public final int encoding;
    public final long size;
    public final List<ChunkInfo> chunks;

    public SliceInfo(String id, String digest, int patchType, int encoding, long size,
            List<ChunkInfo> chunks) {
        this.id = id;
        this.digest = digest;
        this.patchType = patchType;
        this.encoding = encoding;
        this.size = size;
        this.chunks = chunks;
    }
}
