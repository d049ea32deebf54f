package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Slot.class, with
 * SlotEncoder); no copy reads its fields.
 */
public final class Slot {
}
