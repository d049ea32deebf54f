package encoding;

import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoderContext under the name and members (add/write(field, value), both
 * add(FieldDescriptor, Object)) the copies in app/codec and app/encoders use. It is an
 * encoding.ObjectEncoderContext (and through it a real one); m6.f_2 extends it, so every written context is all
 * three names. of(context) turns any context an encoder is given into one.
 */
public interface FieldWriter extends ObjectEncoderContext {
    default FieldWriter add(m6.d_2 field, Object value) throws IOException {
        e(field, value);
        return this;
    }

    default FieldWriter write(m6.d_2 field, Object value) throws IOException {
        e(field, value);
        return this;
    }

    /** The context itself if it is a written one, else a written context handing on to the real one. */
    static m6.f_2 of(Object context) {
        if (context instanceof m6.f_2) {
            return (m6.f_2) context;
        }
        return new ContextWriter((com.google.firebase.encoders.ObjectEncoderContext) context);
    }
}
