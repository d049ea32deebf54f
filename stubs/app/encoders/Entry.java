package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Entry.class, with
 * EntryHeader); no copy reads its fields.
 */
public final class Entry {
}
