package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Tag, written from that
 * call: a singleton encoder; Tag has no fields, so it writes none.
 */
public final class TagEncoder implements ObjectEncoder<Tag> {
    public static final TagEncoder INSTANCE = new TagEncoder();

    @Override
    public void encode(Tag value, FieldWriter context) {
        // Tag carries no fields, so nothing is written.
    }
}
