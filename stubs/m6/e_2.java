package m6;

import com.google.firebase.encoders.EncoderBridge;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoder under its minified name, as the copies in app/codec and app/encoders implement
 * it (a(value, context) is encode). It is a real com.google.firebase.encoders.ObjectEncoder: called with a real
 * context (e.g. the JSON encoder's), the context is wrapped into the written one (encoding.FieldWriter.of) first.
 */
public interface e_2<T> extends b_2<T, Object>, com.google.firebase.encoders.ObjectEncoder<T>,
        EncoderBridge<T, ObjectEncoderContext> {
    @Override
    default void encodeAny(T value, Object context) throws IOException {
        a(value, encoding.FieldWriter.of(context));
    }
}
