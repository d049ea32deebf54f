package app.crypto;

/**
 * Stand-in for the security SDK's metadata of an answer's secondary key, written from JsonPayload.JsonParser: its
 * name, version and label.
 */
public final class MetadataInfo {
    public String name;
    public int version;
    public String label;
}
