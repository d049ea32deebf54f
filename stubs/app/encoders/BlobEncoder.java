package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Blob, written from
 * that call: a singleton encoder; Blob has no fields, so it writes none.
 */
public final class BlobEncoder implements ObjectEncoder<Blob> {
    public static final BlobEncoder INSTANCE = new BlobEncoder();

    @Override
    public void encode(Blob value, FieldWriter context) {
        // Blob carries no fields, so nothing is written.
    }
}
