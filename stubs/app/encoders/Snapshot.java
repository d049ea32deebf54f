package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Snapshot.class, with
 * SnapshotEncoder); no copy reads its fields.
 */
public final class Snapshot {
}
