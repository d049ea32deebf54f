package app.oblanex;

/**
 * Stand-in for Play Core's zip local-entry header view (asset-pack copy), under the name
 * EntryOutputStream gives it; its one kind is ExtractionResult (through IntegerUtil). The views
 * read the entry's values: central directory reached, header bytes, name, data size; an entry is
 * written straight to a file when stored (compression method 0).
 */
public abstract class ZipEntryHeader {
    public abstract int getVersion();

    public abstract long getSize();

    public abstract String getName();

    public abstract boolean isComplete();

    public abstract byte[] getData();

    /** Whether the entry starts with a local file header (ExtractionResult's "compressed" flag). */
    public abstract boolean isCompressed();

    /** isCompressed under the name PackExtractor asks it by. */
    public final boolean isFileHeader() {
        return isCompressed();
    }

    public final boolean isCentralDirectory() {
        return isComplete();
    }

    public final byte[] headerBytes() {
        return getData();
    }

    public final String fileName() {
        return getName();
    }

    public final long dataSize() {
        return getSize();
    }

    public final boolean isFile() {
        return getVersion() == 0;
    }

    public final boolean isDirectory() {
        return getName() != null && getName().endsWith("/");
    }
}
