/*
 * Writes values to an OutputStream in protocol buffer wire format, choosing the encoding from each
 * value's runtime type. Each m6.d_2 key must carry a KeyedAnnotation that gives the field number
 * and the integer encoding. A tag is the field number shifted left three bits, ORed with the wire
 * type. Nested objects and map entries are encoded twice: first into a temporary stream to measure
 * them, then for real after a length prefix. So out is swapped while measuring, and an object
 * encoder must write identical bytes on both passes.
 */
package app.codec;

import app.crash.StringDecoder;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder implements m6.f_2 {
    public ProtoEncoder(OutputStream out, Map<Class<?>, m6.e_2<?>> objectEncoders,
            Map<Class<?>, m6.g_2<?>> valueEncoders, m6.e_2<Object> fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(5228));

    public static ByteBuffer littleEndianBuffer(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Returns only the field number. It throws m6.c_2 when the key has no KeyedAnnotation, so
     * every key used for a tagged field needs one.
     */
    public static int getTag(m6.d_2 key) {
        KeyedAnnotation keyedAnnotation = (KeyedAnnotation) key.b.get(KeyedAnnotation.class);
        if (keyedAnnotation == null) {
            throw new m6.c_2(StringDecoder.decode(5231));
        }
        return keyedAnnotation.index;
    }

    /**
     * Same lookup as getTag, but returns the whole annotation, because the integer writers need
     * both the field number and the encoding choice.
     */
    public static KeyedAnnotation getProtoTag(m6.d_2 key) {
        KeyedAnnotation keyedAnnotation = (KeyedAnnotation) key.b.get(KeyedAnnotation.class);
        if (keyedAnnotation == null) {
            throw new m6.c_2(StringDecoder.decode(5232));
        }
        return keyedAnnotation;
    }

    public static final m6.d_2 STRING_DEFAULT;
    public static final m6.d_2 BYTES_DEFAULT;

    static {
        // Builds two keys for field numbers 1 and 2 with default encoding. Each holds its
        // annotation in a property map keyed by annotation type.
        Encoding encoding = Encoding.DEFAULT;
        Annotation keyAnnotation = new KeyedAnnotation(1, encoding);
        HashMap<Class<?>, Annotation> keyBindings = new HashMap<>();
        keyBindings.put(keyAnnotation.annotationType(), keyAnnotation);
        Map keyProperties = t3.a_2.a(keyBindings);
        STRING_DEFAULT = new m6.d_2(StringDecoder.decode(5229), keyProperties, null);
        Annotation valueAnnotation = new KeyedAnnotation(2, encoding);
        HashMap<Class<?>, Annotation> valueBindings = new HashMap<>();
        valueBindings.put(valueAnnotation.annotationType(), valueAnnotation);
        Map valueProperties = t3.a_2.a(valueBindings);
        BYTES_DEFAULT = new m6.d_2(StringDecoder.decode(5230), valueProperties, null);
    }

    public final t3.s_2 context = new t3.s_2(this);

    /**
     * Returns this for chaining, and a null obj writes nothing. With skipDefault set, empty
     * strings, zero numbers, false, empty byte arrays and nested values that measure zero bytes
     * are also left out.
     */
    public final m6.f_2 encode(m6.d_2 name, Object obj, boolean skipDefault)
            throws IOException {
        if (obj == null) {
            return this;
        } else if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            
            
            // Uses wire type 2 (length-delimited), so field 3 gets the tag (3 << 3) | 2 = 26. The
            // length written is the UTF-8 byte count, not the character count.
            writeVarInt32((getTag(name) << 3) | 2); // LEN
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            out.write(bytes);
        } else if (obj instanceof Collection) {
            for (Object element : ((Collection<Object>) obj)) {

                // Every element is written as its own field under the same key. skipDefault is
                // false here, so empty and zero elements are kept.
                encode(name, element, false);
            }
        } else if (obj instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) obj;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, name, entry, false);
            }
        } else if (obj instanceof Double) {
            double d = (Double) obj;
            // -0.0 compares equal to 0, so it is dropped along with 0.0 when skipDefault is set.
            if (!skipDefault || d != 0) {

                
                writeVarInt32((getTag(name) << 3) | 1); // I64
                out.write(littleEndianBuffer(Long.BYTES).putDouble(d).array());
            }
        } else if (obj instanceof Float) {
            float f = (Float) obj;
            if (!skipDefault || f != 0) {

                
                writeVarInt32((getTag(name) << 3) | 5); // I32
                out.write(littleEndianBuffer(Integer.BYTES).putFloat(f).array());
            }

        } else if (obj instanceof Number) {
            encodeLong(name, ((Number) obj).longValue(), skipDefault);
        } else if (obj instanceof Boolean) {
            encodeInt(name, ((Boolean) obj) ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] b = (byte[]) obj;
            if (skipDefault && b.length == 0) {
                return this;
            }

            
            writeVarInt32((getTag(name) << 3) | 2); // LEN

            writeVarInt32(b.length);
            out.write(b);
            return this;
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later branches.
            final m6.e_2<Object> objectEncoder = (m6.e_2<Object>) objectEncoders
                    .get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, name, obj, skipDefault);
            } else {
                final m6.b_2 valueEncoder = valueEncoders
                        .get(obj.getClass());
                if (valueEncoder != null) {
                    // Points the shared context at this key and skipDefault before the value
                    // encoder writes through it.
                    context.a(name, skipDefault);
                    valueEncoder.a(obj, context);
                } else if (obj instanceof Coded) {
                    // Coded values and enums pass skipDefault true whatever the argument says, so
                    // a code of 0 or the first enum constant writes nothing.
                    encodeInt(name, ((Coded) obj).getCode(), true);
                } else if (obj instanceof Enum) {
                    encodeInt(name, ((Enum<?>) obj).ordinal(), true);
                } else {
                    encodeNested(fallbackEncoder, name, obj, skipDefault);
                }
            }
        }
        return this;
    }

    @Override
    public final m6.f_2 b(m6.d_2 name, int value) throws IOException {
        return encodeInt(name, value, true);
    }

    public final ProtoEncoder encodeInt(m6.d_2 name, int value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }

        final KeyedAnnotation protoTag = getProtoTag(name);

        // Ordinal 0 writes a plain varint, 1 a ZigZag varint and 2 four fixed little-endian bytes.
        // Any other ordinal writes nothing, not even the tag.
        switch (protoTag.type.ordinal()) {
            case 0:
                
                writeVarInt32((protoTag.index << 3) | 0);
                writeVarInt32(value);
                break;
            case 1:
                
                writeVarInt32((protoTag.index << 3) | 0);
                // ZigZag turns 0, -1, 1, -2 into 0, 1, 2, 3. For example, (-1 << 1) ^ (-1 >> 31)
                // is -2 ^ -1, which is 1.
                writeVarInt32((value << 1) ^ (value >> 31)); // ZigZag
                break;
            case 2:
                
                writeVarInt32((protoTag.index << 3) | 5); // I32
                out.write(littleEndianBuffer(Integer.BYTES).putInt(value).array());
                break;
            default:
                break;
        }

        return this;
    }

    @Override
    public final m6.f_2 a(m6.d_2 name, long value) throws IOException {
        return encodeLong(name, value, true);
    }

    /**
     * Same scheme as encodeInt at 64 bits. The fixed encoding uses wire type 1 and eight bytes.
     */
    public final ProtoEncoder encodeLong(m6.d_2 name, long value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }

        final KeyedAnnotation protoTag = getProtoTag(name);
        switch (protoTag.type.ordinal()) {
            case 0:
                
                writeVarInt32((protoTag.index << 3) | 0);
                writeVarInt64(value);
                break;
            case 1:
                
                writeVarInt32((protoTag.index << 3) | 0);
                // The arithmetic shift by 63 gives all ones for a negative value, so -1 becomes 1,
                // as in the 32-bit form.
                writeVarInt64((value << 1) ^ (value >> 63)); // ZigZag
                break;
            case 2:
                
                writeVarInt32((protoTag.index << 3) | 1); // I64
                out.write(littleEndianBuffer(Long.BYTES).putLong(value).array());
                break;
            default:
                break;
        }

        return this;
    }

    @Override
    public final m6.f_2 e(m6.d_2 name, Object object) throws IOException {
        return encode(name, object, true);
    }

    public static final m6.e_2<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;

    public final <T> ProtoEncoder encodeNested(final m6.e_2<T> objectEncoder,
            final m6.d_2 name, final T obj, boolean skipDefault) throws IOException {
        long size;
        try (t3.l_2 countingStream = new t3.l_2(1)) {
            OutputStream oldStream = out;
            // The first pass points out at the t3.l_2 stream so the encoder's writes are only
            // measured. The finally restores the real stream even if the encoder throws.
            out = countingStream;
            try {
                objectEncoder.a(obj, this);
            } finally {
                out = oldStream;
            }
            size = countingStream.e();
        }
        // Without skipDefault, an object that writes nothing still gets a tag and a zero length.
        if (skipDefault && size == 0L) {
            return this;
        }

        
        writeVarInt32((getTag(name) << 3) | 2); // LEN
        writeVarInt64(size);

        // This second pass must write exactly size bytes, or the length prefix will not match the
        // payload.
        objectEncoder.a(obj, this);

        return this;
    }

    /**
     * Writes a top-level object with no tag or length, using only an encoder registered for its
     * exact class. Null writes nothing, and an unregistered class throws m6.c_2 naming the class.
     */
    public final ProtoEncoder encodeValue(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        m6.e_2<Object> encoder = (m6.e_2<Object>) objectEncoders.get(value.getClass());
        if (encoder == null) {
            String className = String.valueOf(value.getClass());
            int capacity = className.length() + 15;
            String message = androidx.activity.b_2.a(new StringBuilder(capacity),
                    StringDecoder.decode(5233), className);
            throw new m6.c_2(message);
        }
        encoder.a(value, this);
        return this;
    }

    /**
     * Writes 7 bits per byte, lowest group first, setting the high bit on every byte but the last;
     * 300 becomes 0xAC 0x02. The unsigned shift makes a negative int end after five bytes, and the
     * 64-bit form takes ten.
     */
    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7f) == 0) {
                out.write(value & 0x7f);
                return;
            } else {
                out.write((value & 0x7f) | 0x80);
                value >>>= 7;
            }
        }
    }

    public final void writeVarInt64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7fL) == 0) {
                out.write((int) value & 0x7f);
                return;
            } else {
                out.write(((int) value & 0x7f) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Not final because encodeNested swaps it for the measuring stream during its first pass.
     */
    public OutputStream out;
    public final Map<Class<?>, m6.e_2<?>> objectEncoders;
    public final Map<Class<?>, m6.g_2<?>> valueEncoders;
    public final m6.e_2<Object> fallbackEncoder;
}
