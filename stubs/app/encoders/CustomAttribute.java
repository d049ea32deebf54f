package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as CustomAttribute.class,
 * with CustomAttributeEncoder); no copy reads its fields.
 */
public final class CustomAttribute {
}
