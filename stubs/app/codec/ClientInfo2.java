package app.codec;

/**
 * Stand-in for ML Kit's aggregated-latency log message, written from BarcodeDetectorImpl: the mean and the
 * 100th, 75th, 50th, 25th and 0th percentile of one group's durations in milliseconds, taken from the
 * builder (a PrefsHolder of kind 0) in the slots that copy fills.
 */
public final class ClientInfo2 {
    public final Long mean;
    public final Long max;
    public final Long p75;
    public final Long median;
    public final Long p25;
    public final Long min;

    public ClientInfo2(PrefsHolder stats) {
        this.mean = (Long) stats.third;
        this.max = (Long) stats.first;
        this.p75 = (Long) stats.sixth;
        this.median = (Long) stats.fifth;
        this.p25 = (Long) stats.fourth;
        this.min = (Long) stats.second;
    }
}
