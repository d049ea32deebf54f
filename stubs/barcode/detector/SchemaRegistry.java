package barcode.detector;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's Protobuf (schemaFor) under the name barcode/detector/MessageBuilder uses. The copies'
 * message-info strings are lost ("") and their field names are hidden, so each message's schema is read from
 * its class: the has-bits int zze, then the other instance fields in the order of their minified names
 * (zzf, zzg, ...), numbered 1, 2, ... and typed by their Java types (int/long/boolean varints, float/double
 * fixed, String and ByteBlock length-delimited, messages embedded, RepeatedList repeated). Wire work goes
 * through the served protobuf-javalite CodedInputStream/CodedOutputStream.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final Map<Class<?>, MessageSchema<?>> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    @SuppressWarnings("rawtypes")
    public MessageSchema schemaFor(Class type) {
        MessageSchema<?> schema = schemas.get(type);
        if (schema == null) {
            schema = new ReflectiveSchema<>(type);
            MessageSchema<?> previous = schemas.putIfAbsent(type, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    /** The schema of one message class, read from its fields. */
    private static final class ReflectiveSchema<T> implements MessageSchema<T> {
        private final Class<?> type;
        private final Field hasBits;
        private final Field[] fields;
        /** Has-bit index of each singular field, -1 for repeated fields. */
        private final int[] bitIndex;
        /** Element class of each repeated field, null for singular fields. */
        private final Class<?>[] elementType;

        ReflectiveSchema(Class<?> type) {
            this.type = type;
            Field bits = null;
            List<Field> found = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType() == byte.class) {
                    continue;
                }
                field.setAccessible(true);
                if (bits == null && field.getType() == int.class && field.getName().equals("zze")) {
                    bits = field;
                } else {
                    found.add(field);
                }
            }
            found.sort(Comparator.comparingInt((Field field) -> field.getName().length()).thenComparing(Field::getName));
            this.hasBits = bits;
            this.fields = found.toArray(new Field[0]);
            this.bitIndex = new int[fields.length];
            this.elementType = new Class<?>[fields.length];
            int nextBit = 0;
            for (int i = 0; i < fields.length; i++) {
                if (List.class.isAssignableFrom(fields[i].getType())) {
                    bitIndex[i] = -1;
                    elementType[i] = elementClass(fields[i]);
                } else {
                    bitIndex[i] = nextBit < 32 ? nextBit++ : -1;
                }
            }
        }

        private static Class<?> elementClass(Field field) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
            return Object.class;
        }

        private static Object get(Field field, Object message) {
            try {
                return field.get(message);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object message, Object value) {
            try {
                field.set(message, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private int bits(Object message) {
            return hasBits == null ? 0 : (Integer) get(hasBits, message);
        }

        private void setBit(Object message, int i) {
            if (hasBits != null && bitIndex[i] >= 0) {
                set(hasBits, message, bits(message) | (1 << bitIndex[i]));
            }
        }

        /** Whether a singular field is set: its has-bit, or a value other than the type's default. */
        private boolean isPresent(int i, Object value, int bits) {
            if (bitIndex[i] >= 0 && (bits & (1 << bitIndex[i])) != 0) {
                return true;
            }
            if (value == null) {
                return false;
            }
            if (value instanceof Number) {
                return ((Number) value).doubleValue() != 0;
            }
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            if (value instanceof String) {
                return !((String) value).isEmpty();
            }
            if (value instanceof ByteBlock) {
                return ((ByteBlock) value).size() != 0;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        private static RepeatedList<Object> mutableList(Field field, Object message) {
            RepeatedList<Object> list = (RepeatedList<Object>) get(field, message);
            if (list == null) {
                list = new RepeatedArrayList<>();
                set(field, message, list);
            } else if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(list.size() * 2 + 10);
                set(field, message, list);
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        private static MessageSchema<Object> schemaOf(Object message) {
            return SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        }

        @Override
        public void makeImmutable(T message) {
            for (Field field : fields) {
                Object value = get(field, message);
                if (value instanceof RepeatedList) {
                    for (Object element : (List<?>) value) {
                        if (element instanceof ExtractionStatusStore) {
                            schemaOf(element).makeImmutable(element);
                        }
                    }
                    ((RepeatedList<?>) value).makeImmutable();
                } else if (value instanceof ExtractionStatusStore) {
                    schemaOf(value).makeImmutable(value);
                }
            }
        }

        @Override
        public boolean isInitialized(T message) {
            // Only nested messages are checked and no field is treated as required, whereas
            // protobuf-lite's schema also reports a message with an unset required field as
            // uninitialized.
            for (Field field : fields) {
                Object value = get(field, message);
                if (value instanceof ExtractionStatusStore && !((ExtractionStatusStore<?, ?>) value).isInitialized()) {
                    return false;
                }
                if (value instanceof List) {
                    for (Object element : (List<?>) value) {
                        if (element instanceof ExtractionStatusStore && !((ExtractionStatusStore<?, ?>) element).isInitialized()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public int computeHashCode(T message) {
            // The hash, like fieldsEqual, covers only the Java fields in this reflective order;
            // protobuf-lite's schema also folds the message's unknown fields into its hash and
            // equality.
            int hash = type.hashCode();
            for (Field field : fields) {
                hash = 53 * hash + Objects.hashCode(get(field, message));
            }
            return hash;
        }

        @Override
        public void copyInto(T message, T other) {
            int otherBits = bits(other);
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                Object value = get(field, other);
                if (elementType[i] != null) {
                    if (value != null && !((List<?>) value).isEmpty()) {
                        mutableList(field, message).addAll((List<?>) value);
                    }
                } else if (value instanceof ExtractionStatusStore) {
                    Object current = get(field, message);
                    if (current == null) {
                        set(field, message, value);
                    } else {
                        MessageSchema<Object> schema = schemaOf(value);
                        Object merged = schema.newInstance();
                        schema.copyInto(merged, current);
                        schema.copyInto(merged, value);
                        set(field, message, merged);
                    }
                    setBit(message, i);
                } else if (isPresent(i, value, otherBits)) {
                    set(field, message, value);
                    setBit(message, i);
                }
            }
        }

        @Override
        public void mergeFromReader(T message, ExtractionTask reader) {
            try {
                merge(message, reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private void merge(T message, ExtractionTask reader) throws IOException {
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                if (tag == 0) {
                    return;
                }
                int i = (tag >>> 3) - 1;
                if (i < 0 || i >= fields.length) {
                    // A field number with no matching Java field is read past and dropped, where
                    // protobuf-lite keeps such fields as unknown fields and writes them back out
                    // on serialization.
                    reader.skipField(tag);
                    continue;
                }
                Field field = fields[i];
                if (elementType[i] != null) {
                    RepeatedList<Object> list = mutableList(field, message);
                    Class<?> element = elementType[i];
                    boolean scalar = element != String.class && element != ByteBlock.class
                            && !ExtractionStatusStore.class.isAssignableFrom(element);
                    if (scalar && (tag & 7) == 2) {
                        byte[] packed = reader.readBytes();
                        ExtractionTask values = new ExtractionTask(packed, 0, packed.length);
                        while (!values.isAtEnd()) {
                            list.add(readValue(values, element, null));
                        }
                    } else {
                        list.add(readValue(reader, element, null));
                    }
                } else {
                    set(field, message, readValue(reader, field.getType(), get(field, message)));
                    setBit(message, i);
                }
            }
        }

        private static Object readValue(ExtractionTask reader, Class<?> kind, Object current) throws IOException {
            // Every int field is read and written as a plain varint; protobuf-lite also has sint32
            // (zigzag) and fixed32 encodings for int fields, which this schema cannot tell apart.
            if (kind == int.class || kind == Integer.class) {
                return (int) reader.readVarint();
            }
            if (kind == long.class || kind == Long.class) {
                return reader.readVarint();
            }
            if (kind == boolean.class || kind == Boolean.class) {
                return reader.readVarint() != 0;
            }
            if (kind == float.class || kind == Float.class) {
                return Float.intBitsToFloat(reader.readFixed32());
            }
            if (kind == double.class || kind == Double.class) {
                return Double.longBitsToDouble(reader.readFixed64());
            }
            if (kind == String.class) {
                return reader.readString();
            }
            if (kind == ByteBlock.class) {
                return ByteBlock.copyFrom(reader.readBytes());
            }
            byte[] data = reader.readBytes();
            @SuppressWarnings("unchecked")
            MessageSchema<Object> schema = SchemaRegistry.INSTANCE.schemaFor(kind);
            Object child = schema.newInstance();
            if (current != null) {
                schema.copyInto(child, current);
            }
            schema.mergeFromBytes(child, data, 0, data.length, null);
            return child;
        }

        @Override
        public boolean fieldsEqual(T message, T other) {
            for (Field field : fields) {
                if (!Objects.equals(get(field, message), get(field, other))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T newInstance() {
            return (T) ExtractionStatusStore.defaultInstanceOf(type).dynamicMethod(4, null, null);
        }

        @Override
        public int getSerializedSize(T message) {
            return encode(message).length;
        }

        private byte[] encode(Object message) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                int bits = bits(message);
                for (int i = 0; i < fields.length; i++) {
                    Object value = get(fields[i], message);
                    if (elementType[i] != null) {
                        if (value != null) {
                            for (Object element : (List<?>) value) {
                                // Repeated scalars are always written as one tag per element;
                                // protobuf-lite writes a field declared packed (the proto3
                                // default) as a single length-delimited block.
                                writeValue(output, i + 1, element);
                            }
                        }
                    } else if (isPresent(i, value, bits)) {
                        writeValue(output, i + 1, value);
                    }
                }
                output.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private static void writeValue(CodedOutputStream output, int number, Object value) throws IOException {
            if (value instanceof Integer) {
                output.writeInt32(number, (Integer) value);
            } else if (value instanceof Long) {
                output.writeInt64(number, (Long) value);
            } else if (value instanceof Boolean) {
                output.writeBool(number, (Boolean) value);
            } else if (value instanceof Float) {
                output.writeFloat(number, (Float) value);
            } else if (value instanceof Double) {
                output.writeDouble(number, (Double) value);
            } else if (value instanceof String) {
                output.writeString(number, (String) value);
            } else if (value instanceof ByteBlock) {
                output.writeByteArray(number, ((ByteBlock) value).toByteArray());
            } else if (value != null) {
                @SuppressWarnings("unchecked")
                ReflectiveSchema<Object> schema = (ReflectiveSchema<Object>) SchemaRegistry.INSTANCE.schemaFor(value.getClass());
                output.writeByteArray(number, schema.encode(value));
            }
        }

        @Override
        public void mergeFromBytes(T message, byte[] data, int position, int limit, CacheEntryUpdater extensionRegistry)
                throws MessageParseException {
            try {
                // The last argument is ignored, so extensions are never parsed; protobuf-lite's
                // byte-array merge uses that argument to carry the extension registry.
                merge(message, new ExtractionTask(data, position, limit - position));
            } catch (IOException | UncheckedIOException e) {
                throw new MessageParseException(e);
            }
        }
    }
}
