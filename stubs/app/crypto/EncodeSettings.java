package app.crypto;

/**
 * Stand-in for ML Kit's log-event encoding settings, written from app/crypto/Asn1InputStream (its log-event
 * role): whether the event is written as text (JSON) or binary (protobuf), and the lenient flag. The copy
 * builds it with 1 and reads nothing back from that number, so it is only kept.
 */
public final class EncodeSettings {
    public final int kind;
    public boolean textFormat;
    public Boolean lenient;

    public EncodeSettings(int kind) {
        this.kind = kind;
    }
}
