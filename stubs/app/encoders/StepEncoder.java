package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Step, written from
 * that call: a singleton encoder; Step has no fields, so it writes none.
 */
public final class StepEncoder implements ObjectEncoder<Step> {
    public static final StepEncoder INSTANCE = new StepEncoder();

    @Override
    public void encode(Step value, FieldWriter context) {
        // Step carries no fields, so nothing is written.
    }
}
