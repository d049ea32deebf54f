package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Memory.class, with
 * MemoryEncoder); no copy reads its fields.
 */
public final class Memory {
}
