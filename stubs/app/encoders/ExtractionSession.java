package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Run, written from that
 * call: a singleton encoder; Run has no fields, so it writes none.
 */
public final class ExtractionSession implements ObjectEncoder<Run> {
    public static final ExtractionSession INSTANCE = new ExtractionSession();

    @Override
    public void encode(Run value, FieldWriter context) {
        // Run carries no fields, so nothing is written.
    }
}
