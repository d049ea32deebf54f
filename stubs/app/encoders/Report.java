package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message, named only as the type ReportMessageEncoder encodes; no
 * copy reads its fields.
 */
public final class Report {
}
