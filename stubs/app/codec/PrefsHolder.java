package app.codec;

/**
 * Stand-in for ML Kit's log event, written from app/crypto/Asn1InputStream: the event that its log-event
 * role encodes, with the encoding options set on it.
 */
public class PrefsHolder {
    public EncodingOptions options;

    /** The event's parts as app/codec/InitTask sets (config) and reads them (each cast to its message). */
    public Object config;
    public Object client;
    public Object size;
    public Object type;
    public Object value;
    public Object task;

    /**
     * R8 merged the builders: app/barcode/mlkit's copies make one by kind (0 latency statistics, 1 log event)
     * and fill its slots first to sixth.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public PrefsHolder(int kind) {
        this.kind = kind;
    }
}
