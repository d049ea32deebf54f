package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Scope, written from
 * that call: a singleton encoder; Scope has no fields, so it writes none.
 */
public final class ScopeEncoder implements ObjectEncoder<Scope> {
    public static final ScopeEncoder INSTANCE = new ScopeEncoder();

    @Override
    public void encode(Scope value, FieldWriter context) {
        // Scope carries no fields, so nothing is written.
    }
}
