package encoding;

import app.codec.KeyedAnnotation;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * firebase-encoders' ObjectEncoderContext under the name and the minified members the copies in app/codec use:
 * e(field, Object) is add(field, Object), b(field, int) is add(field, int), a(field, long) is add(field, long),
 * the field being an m6.d_2. It is a real com.google.firebase.encoders.ObjectEncoderContext: the real methods
 * hand on to e, b and a (a real FieldDescriptor becomes an m6.d_2 with its name and KeyedAnnotation).
 * Implemented through m6.f_2 (app/codec/ProtoEncoder) and FieldWriter.
 */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
    ObjectEncoderContext e(m6.d_2 field, Object value) throws IOException;

    ObjectEncoderContext b(m6.d_2 field, int value) throws IOException;

    ObjectEncoderContext a(m6.d_2 field, long value) throws IOException;

    private static m6.d_2 field(String name) {
        return new m6.d_2(name, Collections.emptyMap(), null);
    }

    private static m6.d_2 field(FieldDescriptor descriptor) {
        Map<Class<?>, KeyedAnnotation> properties = new HashMap<>();
        KeyedAnnotation tag = descriptor.getProperty(KeyedAnnotation.class);
        if (tag != null) {
            properties.put(KeyedAnnotation.class, tag);
        }
        return new m6.d_2(descriptor.getName(), properties, null);
    }

    @Override
    default ObjectEncoderContext add(String name, Object value) throws IOException {
        return e(field(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, double value) throws IOException {
        return e(field(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, int value) throws IOException {
        return b(field(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, long value) throws IOException {
        return a(field(name), value);
    }

    @Override
    default ObjectEncoderContext add(String name, boolean value) throws IOException {
        return e(field(name), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return e(field(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return e(field(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return e(field(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return b(field(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return a(field(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return e(field(field), value);
    }

    /** A context written on e/b/a alone has no encoder table to inline a value with. */
    @Override
    default ObjectEncoderContext inline(Object value) throws IOException {
        throw new EncodingException("inline() is not supported by this context");
    }

    /** As in firebase-encoders-proto: a nested context has no protobuf form. */
    @Override
    default ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    @Override
    default ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
