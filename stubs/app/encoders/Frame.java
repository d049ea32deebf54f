package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Frame.class, with
 * FrameEncoder); no copy reads its fields.
 */
public final class Frame {
}
