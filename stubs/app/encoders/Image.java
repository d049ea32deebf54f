package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Image.class, with
 * ImageEncoder); no copy reads its fields.
 */
public final class Image {
}
