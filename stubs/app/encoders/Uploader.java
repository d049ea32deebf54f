package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Uploader.class, with
 * UploaderEncoder); no copy reads its fields.
 */
public final class Uploader {
}
