package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Written helper (not a copy's name): the written context (m6.f_2) over a real firebase-encoders
 * ObjectEncoderContext, e.g. the JSON encoder's; FieldWriter.of makes one when a copy's encoder is run by a real
 * encoder. Every call hands on to the real context, an m6.d_2 field as its real FieldDescriptor.
 */
final class ContextWriter implements m6.f_2 {
    private final com.google.firebase.encoders.ObjectEncoderContext context;

    ContextWriter(com.google.firebase.encoders.ObjectEncoderContext context) {
        this.context = context;
    }

    @Override
    public m6.f_2 e(m6.d_2 field, Object value) throws IOException {
        context.add(field.toReal(), value);
        return this;
    }

    @Override
    public m6.f_2 b(m6.d_2 field, int value) throws IOException {
        context.add(field.toReal(), value);
        return this;
    }

    @Override
    public m6.f_2 a(m6.d_2 field, long value) throws IOException {
        context.add(field.toReal(), value);
        return this;
    }

    @Override
    public m6.f_2 add(String name, Object value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public m6.f_2 add(String name, double value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public m6.f_2 add(String name, int value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public m6.f_2 add(String name, long value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public m6.f_2 add(String name, boolean value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, Object value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, float value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, double value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, int value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, long value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 add(FieldDescriptor field, boolean value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public m6.f_2 inline(Object value) throws IOException {
        context.inline(value);
        return this;
    }

    @Override
    public m6.f_2 nested(String name) throws IOException {
        return FieldWriter.of(context.nested(name));
    }

    @Override
    public m6.f_2 nested(FieldDescriptor field) throws IOException {
        return FieldWriter.of(context.nested(field));
    }
}
