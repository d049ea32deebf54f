package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Chunk, written from
 * that call: a singleton encoder; Chunk has no fields, so it writes none.
 */
public final class ChunkEncoder implements ObjectEncoder<Chunk> {
    public static final ChunkEncoder INSTANCE = new ChunkEncoder();

    @Override
    public void encode(Chunk value, FieldWriter context) {
        // Chunk carries no fields, so nothing is written.
    }
}
