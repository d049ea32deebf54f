package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Item.class, with
 * EntryEncoder); no copy reads its fields.
 */
public final class Item {
}
