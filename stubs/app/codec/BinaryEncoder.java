package app.codec;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * firebase-encoders-proto's ProtobufDataEncoderContext as app/crypto/Asn1InputStream uses it (constructor and
 * encode(message)). The library is not served here, so this is a real firebase-encoders ObjectEncoderContext
 * written from the copy: it writes each field in protobuf wire format, the field number and integer encoding
 * taken from the field's KeyedAnnotation property; nested messages are written length-delimited.
 * (app/codec/ProtoEncoder is the first commit's copy of the same class, on the m6.* names, outside the build.)
 */
public final class BinaryEncoder implements ObjectEncoderContext {
    private final OutputStream out;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    public BinaryEncoder(OutputStream out, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Writes a top-level message: the fields its encoder adds, without a tag or length of its own. */
    @SuppressWarnings("unchecked")
    public BinaryEncoder encode(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        encoder.encode(value, this);
        return this;
    }

    @SuppressWarnings("unchecked")
    private BinaryEncoder add(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            if (!skipDefault || bytes.length != 0) {
                writeDelimited(field, bytes);
            }
        } else if (value instanceof Collection) {
            for (Object element : (Collection<Object>) value) {
                add(field, element, false);
            }
        } else if (value instanceof Double) {
            add(field, ((Double) value).doubleValue(), skipDefault);
        } else if (value instanceof Float) {
            add(field, ((Float) value).floatValue(), skipDefault);
        } else if (value instanceof Number) {
            add(field, ((Number) value).longValue(), skipDefault);
        } else if (value instanceof Boolean) {
            add(field, ((Boolean) value) ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
                writeDelimited(field, bytes);
            }
        } else {
            // Unlike the library's ProtobufDataEncoderContext, which writes each entry of a Map as
            // a nested message with the key as field 1 and the value as field 2, this class has no
            // Map branch. A Map therefore reaches this lookup by its class and, if no encoder is
            // registered for that class, goes to fallbackEncoder.
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
            if (encoder != null) {
                addNested(field, encoder, value, skipDefault);
            } else if (valueEncoder != null) {
                valueEncoder.encode(value, new FieldValueContext(field, skipDefault));
            } else if (value instanceof Coded) {
                add(field, ((Coded) value).getCode(), true);
            } else if (value instanceof Enum) {
                add(field, ((Enum<?>) value).ordinal(), true);
            } else {
                addNested(field, fallbackEncoder, value, skipDefault);
            }
        }
        return this;
    }

    private void addNested(FieldDescriptor field, ObjectEncoder<Object> encoder, Object value, boolean skipDefault)
            throws IOException {
        // The library runs the encoder twice: first over a stream that only counts bytes, to learn
        // the length, then again straight into the output. Here the encoder runs once, into a
        // buffer that is then copied out. The bytes written are the same, but an encoder is called
        // once per nested value instead of twice.
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        encoder.encode(value, new BinaryEncoder(nested, objectEncoders, valueEncoders, fallbackEncoder));
        if (!skipDefault || nested.size() != 0) {
            writeDelimited(field, nested.toByteArray());
        }
    }

    private BinaryEncoder add(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            writeVarInt((long) tag(field).index << 3 | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
        return this;
    }

    private BinaryEncoder add(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            writeVarInt((long) tag(field).index << 3 | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
        }
        return this;
    }

    private BinaryEncoder add(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        KeyedAnnotation tag = tag(field);
        switch (tag.type) {
            case SIGNED:
                writeVarInt((long) tag.index << 3);
                writeVarInt(((value << 1) ^ (value >> 31)) & 0xffffffffL);
                break;
            case FIXED:
                writeVarInt((long) tag.index << 3 | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                break;
            default:
                writeVarInt((long) tag.index << 3);
                writeVarInt(value);
        }
        return this;
    }

    private BinaryEncoder add(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        KeyedAnnotation tag = tag(field);
        switch (tag.type) {
            case SIGNED:
                writeVarInt((long) tag.index << 3);
                writeVarInt((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeVarInt((long) tag.index << 3 | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                break;
            default:
                writeVarInt((long) tag.index << 3);
                writeVarInt(value);
        }
        return this;
    }

    private static KeyedAnnotation tag(FieldDescriptor field) {
        KeyedAnnotation tag = field.getProperty(KeyedAnnotation.class);
        if (tag == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return tag;
    }

    private void writeDelimited(FieldDescriptor field, byte[] bytes) throws IOException {
        writeVarInt((long) tag(field).index << 3 | 2);
        writeVarInt(bytes.length);
        out.write(bytes);
    }

    /** Unsigned base-128 varint; a negative int is written as its 64-bit two's complement, as protobuf does. */
    private void writeVarInt(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return add(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return add(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field, value ? 1 : 0, true);
    }

    /** Writes value's fields into the current message. */
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        return encode(value);
    }

    /** As in the library: a nested context has no protobuf form. */
    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    /** The context a value encoder writes its one value into: the value becomes the field. */
    private final class FieldValueContext implements ValueEncoderContext {
        private final FieldDescriptor field;
        private final boolean skipDefault;

        FieldValueContext(FieldDescriptor field, boolean skipDefault) {
            this.field = field;
            this.skipDefault = skipDefault;
        }

        @Override
        public ValueEncoderContext add(String value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(float value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(double value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(int value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(long value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(boolean value) throws IOException {
            BinaryEncoder.this.add(field, value ? 1 : 0, skipDefault);
            return this;
        }

        @Override
        public ValueEncoderContext add(byte[] value) throws IOException {
            BinaryEncoder.this.add(field, value, skipDefault);
            return this;
        }
    }
}
