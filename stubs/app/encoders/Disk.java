package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Disk.class, with
 * DiskEncoder); no copy reads its fields.
 */
public final class Disk {
}
