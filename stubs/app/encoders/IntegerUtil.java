package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for ErrorRecord, written
 * from that call: a singleton encoder; ErrorRecord has no fields, so it writes none.
 */
public final class IntegerUtil implements ObjectEncoder<ErrorRecord> {
    public static final IntegerUtil INSTANCE = new IntegerUtil();

    @Override
    public void encode(ErrorRecord value, FieldWriter context) {
        // ErrorRecord carries no fields, so nothing is written.
    }
}
