package app.codec;

/**
 * Stand-in for ML Kit's log event, written from app/crypto/Asn1InputStream: the event that its log-event
 * role encodes, with the encoding options set on it.
 */
public class PrefsHolder {
    public EncodingOptions options;
}
