package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for BinaryRecord, written
 * from that call: a singleton encoder; BinaryRecord has no fields, so it writes none.
 */
public final class BinaryRecordEncoder implements ObjectEncoder<BinaryRecord> {
    public static final BinaryRecordEncoder INSTANCE = new BinaryRecordEncoder();

    @Override
    public void encode(BinaryRecord value, FieldWriter context) {
        // BinaryRecord carries no fields, so nothing is written.
    }
}
