package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Pixel.class, with
 * PixelEncoder); no copy reads its fields.
 */
public final class Pixel {
}
