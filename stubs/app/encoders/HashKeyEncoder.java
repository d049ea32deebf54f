package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for HashKey, written from
 * that call: a singleton encoder; HashKey has no fields, so it writes none.
 */
public final class HashKeyEncoder implements ObjectEncoder<HashKey> {
    public static final HashKeyEncoder INSTANCE = new HashKeyEncoder();

    @Override
    public void encode(HashKey value, FieldWriter context) {
        // HashKey carries no fields, so nothing is written.
    }
}
