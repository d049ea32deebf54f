package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that Route and SessionData hold; no copy reads its
 * fields.
 */
public final class DeviceData {
}
