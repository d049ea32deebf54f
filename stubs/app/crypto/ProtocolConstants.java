package app.crypto;

/**
 * Stand-in for the security SDK's key-path values, written from JsonPayload.JsonParser: the path of key id 0
 * (default) and of ids 1 to 3, as the ids' text.
 */
public final class ProtocolConstants {
    public static final String first = "0";
    public static final String second = "1";
    public static final String third = "2";
    public static final String fourth = "3";

    private ProtocolConstants() {
    }
}
