package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Payload, written from
 * that call: a singleton encoder; Payload has no fields, so it writes none.
 */
public final class PayloadEncoder implements ObjectEncoder<Payload> {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    @Override
    public void encode(Payload value, FieldWriter context) {
        // Payload carries no fields, so nothing is written.
    }
}
