package encoding;

import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoder under the name the ML Kit log-event copies use (app/crypto/Asn1InputStream,
 * app/codec, app/encoders). It is a real com.google.firebase.encoders.ObjectEncoder and an m6.e_2; an
 * implementer overrides one of a(value, context), encode(value, FieldWriter) or the real encode(value,
 * ObjectEncoderContext) (raw: encode(Object, Object)), and the defaults lead the other call forms to it, a real
 * context being wrapped into the written one (FieldWriter.of).
 */
public interface ObjectEncoder<T> extends m6.e_2<T> {
    @Override
    default void a(T value, Object context) throws IOException {
        encode(value, FieldWriter.of(context));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void encode(T value, FieldWriter context) throws IOException {
        ((com.google.firebase.encoders.ObjectEncoder) this).encode(value, context);
    }
}
