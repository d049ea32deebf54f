package app.codec;

/**
 * Stand-in for the builder of ML Kit's aggregated-detection log message, written from BarcodeDetectorImpl:
 * kind picks the message (R8 merged the builders); first is the group key (MetricsMessage), second its
 * latency statistics (ClientInfo2), third the number of detections in the group.
 */
public final class EventDetails {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public EventDetails(int kind) {
        this.kind = kind;
    }
}
