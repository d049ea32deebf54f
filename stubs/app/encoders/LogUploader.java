package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Envelope, written from
 * that call: a singleton encoder; Envelope has no fields, so it writes none.
 */
public final class LogUploader implements ObjectEncoder<Envelope> {
    public static final LogUploader INSTANCE = new LogUploader();

    @Override
    public void encode(Envelope value, FieldWriter context) {
        // Envelope carries no fields, so nothing is written.
    }
}
