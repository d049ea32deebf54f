package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Item, written from
 * that call: a singleton encoder; Item has no fields, so it writes none.
 */
public final class EntryEncoder implements ObjectEncoder<Item> {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    @Override
    public void encode(Item value, FieldWriter context) {
        // Item carries no fields, so nothing is written.
    }
}
