package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for ByteFormatter, written
 * from that call: a singleton encoder; ByteFormatter has no fields, so it writes none.
 */
public final class ByteFormatterEncoder implements ObjectEncoder<ByteFormatter> {
    public static final ByteFormatterEncoder INSTANCE = new ByteFormatterEncoder();

    @Override
    public void encode(ByteFormatter value, FieldWriter context) {
        // ByteFormatter carries no fields, so nothing is written.
    }
}
