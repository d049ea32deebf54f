package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Slot, written from
 * that call: a singleton encoder; Slot has no fields, so it writes none.
 */
public final class SlotEncoder implements ObjectEncoder<Slot> {
    public static final SlotEncoder INSTANCE = new SlotEncoder();

    @Override
    public void encode(Slot value, FieldWriter context) {
        // Slot carries no fields, so nothing is written.
    }
}
