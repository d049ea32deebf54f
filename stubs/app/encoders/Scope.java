package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Scope.class, with
 * ScopeEncoder); no copy reads its fields.
 */
public final class Scope {
}
