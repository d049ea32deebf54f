package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Shape, written from
 * that call: a singleton encoder; Shape has no fields, so it writes none.
 */
public final class ShapeEncoder implements ObjectEncoder<Shape> {
    public static final ShapeEncoder INSTANCE = new ShapeEncoder();

    @Override
    public void encode(Shape value, FieldWriter context) {
        // Shape carries no fields, so nothing is written.
    }
}
