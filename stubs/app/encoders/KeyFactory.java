package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Key, written from that
 * call: a singleton encoder; Key has no fields, so it writes none.
 */
public final class KeyFactory implements ObjectEncoder<Key> {
    public static final KeyFactory INSTANCE = new KeyFactory();

    @Override
    public void encode(Key value, FieldWriter context) {
        // Key carries no fields, so nothing is written.
    }
}
