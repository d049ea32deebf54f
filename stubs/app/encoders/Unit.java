package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Unit.class, with
 * Encodable); no copy reads its fields.
 */
public final class Unit {
}
