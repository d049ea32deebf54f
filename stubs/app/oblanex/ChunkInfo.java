package app.oblanex;

/**
 * Stand-in for Play Core's stored chunk state (asset-pack copy), written from PackLocator: whether
 * the chunk is available for extraction.
 */
public final class ChunkInfo {
    public final boolean available;

    public ChunkInfo(boolean available) {
        this.available = available;
    }
}
