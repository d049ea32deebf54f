package app.io;

/**
 * Stand-in for Play Core's little-endian readers used by the asset-pack zip parser
 * (app/oblanex/ZipLocalEntryReader).
 */
public final class LittleEndianReader {
    private LittleEndianReader() {
    }

    public static long readUnsignedInt(byte[] b, int off) {
        return ((long) readUnsignedShort(b, off + 2) << 16) | readUnsignedShort(b, off);
    }

    public static int readUnsignedShort(byte[] b, int off) {
        return (b[off] & 0xFF) | ((b[off + 1] & 0xFF) << 8);
    }
}
