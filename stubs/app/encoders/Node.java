package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Node.class, with
 * LogEncoder2); no copy reads its fields.
 */
public final class Node {
}
