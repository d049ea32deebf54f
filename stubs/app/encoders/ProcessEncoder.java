package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Process, written from
 * that call: a singleton encoder; Process has no fields, so it writes none.
 */
public final class ProcessEncoder implements ObjectEncoder<Process> {
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();

    @Override
    public void encode(Process value, FieldWriter context) {
        // Process carries no fields, so nothing is written.
    }
}
