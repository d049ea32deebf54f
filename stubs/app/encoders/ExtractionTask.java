package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Execution, written
 * from that call: a singleton encoder; Execution has no fields, so it writes none.
 */
public final class ExtractionTask implements ObjectEncoder<Execution> {
    public static final ExtractionTask INSTANCE = new ExtractionTask();

    @Override
    public void encode(Execution value, FieldWriter context) {
        // Execution carries no fields, so nothing is written.
    }
}
