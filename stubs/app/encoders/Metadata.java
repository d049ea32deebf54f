package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Metadata.class, with
 * VersionInfo); no copy reads its fields.
 */
public final class Metadata {
}
