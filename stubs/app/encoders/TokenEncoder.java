package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Token, written from
 * that call: a singleton encoder; Token has no fields, so it writes none.
 */
public final class TokenEncoder implements ObjectEncoder<Token> {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    @Override
    public void encode(Token value, FieldWriter context) {
        // Token carries no fields, so nothing is written.
    }
}
