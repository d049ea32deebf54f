package app.codec;

/**
 * Stand-in for an ML Kit (vision) log message that InitTask reads from the event (not
 * app.encoders.ExtractionTask, an encoder).
 */
public final class ExtractionTask {
    /** The aggregated-detection message BarcodeDetectorImpl builds: group key, statistics and count. */
    public Object key;
    public Object statistics;
    public Object count;

    public ExtractionTask(EventDetails details) {
        this.key = details.first;
        this.statistics = details.second;
        this.count = details.third;
    }
}
