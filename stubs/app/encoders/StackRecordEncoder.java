package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for StackRecord, written
 * from that call: a singleton encoder; StackRecord has no fields, so it writes none.
 */
public final class StackRecordEncoder implements ObjectEncoder<StackRecord> {
    public static final StackRecordEncoder INSTANCE = new StackRecordEncoder();

    @Override
    public void encode(StackRecord value, FieldWriter context) {
        // StackRecord carries no fields, so nothing is written.
    }
}
