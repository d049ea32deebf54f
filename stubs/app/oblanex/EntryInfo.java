package app.oblanex;

import java.util.List;

/**
 * Stand-in for Play Core's stored session state (asset-pack copy), written from its readers
 * (EntryRecord, EntryCommitTask, PackLocator): pack name, mutable status, version (read under two
 * names, version and timestamp), version tag, total bytes and the slices.
 */
public final class EntryInfo {
    public final String name;
    public int status;
    public final long version;
    public final long timestamp;
    public final String versionTag;
    public final long totalBytes;
    public final List<SliceInfo> slices;

    public EntryInfo(String name, int status, long version, String versionTag, long totalBytes,
            List<SliceInfo> slices) {
        this.name = name;
        this.status = status;
        this.version = version;
        this.timestamp = version;
        this.versionTag = versionTag;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }
}
