package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Shape.class, with
 * ShapeEncoder); no copy reads its fields.
 */
public final class Shape {
}
