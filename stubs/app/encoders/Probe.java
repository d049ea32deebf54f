package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Probe.class, with
 * ProbeEncoder); no copy reads its fields.
 */
public final class Probe {
}
