package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Uploader, written from
 * that call: a singleton encoder; Uploader has no fields, so it writes none.
 */
public final class UploaderEncoder implements ObjectEncoder<Uploader> {
    public static final UploaderEncoder INSTANCE = new UploaderEncoder();

    @Override
    public void encode(Uploader value, FieldWriter context) {
        // Uploader carries no fields, so nothing is written.
    }
}
