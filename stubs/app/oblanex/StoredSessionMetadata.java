package app.oblanex;

/**
 * Stand-in for Play Core's stored extraction checkpoint of a slice (asset-pack copy), written from its
 * reader PackExtractor: what the last chunk left (kind 1 a partly written file, 2 a partial zip
 * entry, 3 a chunk file), that file's path, the offset and the bytes still to come, and the chunk
 * index; the values ExtractionSession.writeMetadata stores.
 */
public class StoredSessionMetadata extends Metadata {
    public final int kind;
    public final String filePath;
    public final long offset;
    public final long remainingBytes;
    public final int chunkIndex;

    public StoredSessionMetadata(int kind, String filePath, long offset, long remainingBytes, int chunkIndex) {
        this.kind = kind;
        this.filePath = filePath;
        this.offset = offset;
        this.remainingBytes = remainingBytes;
        this.chunkIndex = chunkIndex;
    }
}
