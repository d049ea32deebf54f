package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Label, written from
 * that call: a singleton encoder; Label has no fields, so it writes none.
 */
public final class EventEncoder implements ObjectEncoder<Label> {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public void encode(Label value, FieldWriter context) {
        // Label carries no fields, so nothing is written.
    }
}
