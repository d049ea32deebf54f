package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Blob.class, with
 * BlobEncoder); no copy reads its fields.
 */
public final class Blob {
}
