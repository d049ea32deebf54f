package app.encoders;

/**
 * Stand-in for the ML Kit key of AppMetadata's counters; the copies name it only as a type.
 */
public final class MetricKey {
}
