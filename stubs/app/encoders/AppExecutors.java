package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as AppExecutors.class,
 * with HistogramEncoder); no copy reads its fields.
 */
public final class AppExecutors {
}
