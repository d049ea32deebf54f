package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Span, written from
 * that call: a singleton encoder; Span has no fields, so it writes none.
 */
public final class SpanEncoder2 implements ObjectEncoder<Span> {
    public static final SpanEncoder2 INSTANCE = new SpanEncoder2();

    @Override
    public void encode(Span value, FieldWriter context) {
        // Span carries no fields, so nothing is written.
    }
}
