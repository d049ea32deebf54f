package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Field.class, with
 * FieldEncoder); no copy reads its fields.
 */
public final class Field {
}
