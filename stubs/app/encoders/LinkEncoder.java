package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Link, written from
 * that call: a singleton encoder; Link has no fields, so it writes none.
 */
public final class LinkEncoder implements ObjectEncoder<Link> {
    public static final LinkEncoder INSTANCE = new LinkEncoder();

    @Override
    public void encode(Link value, FieldWriter context) {
        // Link carries no fields, so nothing is written.
    }
}
