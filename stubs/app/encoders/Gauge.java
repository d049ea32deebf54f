package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Gauge.class, with
 * GaugeEncoder); no copy reads its fields.
 */
public final class Gauge {
}
