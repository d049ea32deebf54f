package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Memory, written from
 * that call: a singleton encoder; Memory has no fields, so it writes none.
 */
public final class MemoryEncoder implements ObjectEncoder<Memory> {
    public static final MemoryEncoder INSTANCE = new MemoryEncoder();

    @Override
    public void encode(Memory value, FieldWriter context) {
        // Memory carries no fields, so nothing is written.
    }
}
