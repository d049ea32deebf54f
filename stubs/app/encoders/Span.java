package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Span.class, with
 * SpanEncoder2); no copy reads its fields.
 */
public final class Span {
}
