package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Pixel, written from
 * that call: a singleton encoder; Pixel has no fields, so it writes none.
 */
public final class PixelEncoder implements ObjectEncoder<Pixel> {
    public static final PixelEncoder INSTANCE = new PixelEncoder();

    @Override
    public void encode(Pixel value, FieldWriter context) {
        // Pixel carries no fields, so nothing is written.
    }
}
