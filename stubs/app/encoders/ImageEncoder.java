package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Image, written from
 * that call: a singleton encoder; Image has no fields, so it writes none.
 */
public final class ImageEncoder implements ObjectEncoder<Image> {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    @Override
    public void encode(Image value, FieldWriter context) {
        // Image carries no fields, so nothing is written.
    }
}
