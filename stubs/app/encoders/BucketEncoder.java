package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Bucket, written from
 * that call: a singleton encoder; Bucket has no fields, so it writes none.
 */
public final class BucketEncoder implements ObjectEncoder<Bucket> {
    public static final BucketEncoder INSTANCE = new BucketEncoder();

    @Override
    public void encode(Bucket value, FieldWriter context) {
        // Bucket carries no fields, so nothing is written.
    }
}
