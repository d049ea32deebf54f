package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Version, written from
 * that call: a singleton encoder; Version has no fields, so it writes none.
 */
public final class ExtractionStatusStore implements ObjectEncoder<Version> {
    public static final ExtractionStatusStore INSTANCE = new ExtractionStatusStore();

    @Override
    public void encode(Version value, FieldWriter context) {
        // Version carries no fields, so nothing is written.
    }
}
