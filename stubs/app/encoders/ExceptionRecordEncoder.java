package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for ExceptionRecord,
 * written from that call: a singleton encoder; ExceptionRecord has no fields, so it writes none.
 */
public final class ExceptionRecordEncoder implements ObjectEncoder<ExceptionRecord> {
    public static final ExceptionRecordEncoder INSTANCE = new ExceptionRecordEncoder();

    @Override
    public void encode(ExceptionRecord value, FieldWriter context) {
        // ExceptionRecord carries no fields, so nothing is written.
    }
}
