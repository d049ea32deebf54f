package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Bucket.class, with
 * BucketEncoder); no copy reads its fields.
 */
public final class Bucket {
}
