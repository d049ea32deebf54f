package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Histogram.class, with
 * HistogramEncoder2); no copy reads its fields.
 */
public final class Histogram {
}
