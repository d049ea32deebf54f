package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Marker.class, with
 * MarkerEncoder); no copy reads its fields.
 */
public final class Marker {
}
