package app.codec;

/**
 * Stand-in for ML Kit's log-event message, written from app/crypto/Asn1InputStream: the top-level message that
 * carries one event (PrefsHolder) and is handed to the JSON or protobuf encoder.
 */
public final class PrefsMessage {
    public final PrefsHolder event;

    public PrefsMessage(PrefsHolder event) {
        this.event = event;
    }
}
