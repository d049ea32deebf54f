package lookup;

/**
 * Stand-in for the security SDK's key record, written from AuthSession: the value stored for a host token.
 */
public class KeyRecord {
    public final String value;

    public KeyRecord(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
