package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Chunk.class, with
 * ChunkEncoder); no copy reads its fields.
 */
public final class Chunk {
}
