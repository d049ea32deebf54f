package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Message, written from
 * that call: a singleton encoder; Message has no fields, so it writes none.
 */
public final class MessageEncoder implements ObjectEncoder<Message> {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    @Override
    public void encode(Message value, FieldWriter context) {
        // Message carries no fields, so nothing is written.
    }
}
