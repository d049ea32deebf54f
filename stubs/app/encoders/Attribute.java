package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Attribute.class, with
 * MetricEncoder); no copy reads its fields.
 */
public final class Attribute {
}
