package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Entry, written from
 * that call: a singleton encoder; Entry has no fields, so it writes none.
 */
public final class EntryHeader implements ObjectEncoder<Entry> {
    public static final EntryHeader INSTANCE = new EntryHeader();

    @Override
    public void encode(Entry value, FieldWriter context) {
        // Entry carries no fields, so nothing is written.
    }
}
