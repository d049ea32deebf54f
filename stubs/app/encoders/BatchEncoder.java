package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Batch, written from
 * that call: a singleton encoder; Batch has no fields, so it writes none.
 */
public final class BatchEncoder implements ObjectEncoder<Batch> {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    @Override
    public void encode(Batch value, FieldWriter context) {
        // Batch carries no fields, so nothing is written.
    }
}
