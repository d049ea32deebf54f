package barcode.detector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite under the name the copies use (barcode/detector, proto/settings):
 * the base of every generated message. Its dynamicMethod(int, ...) is protobuf's dynamicMethod
 * (1 memoized isInitialized, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default instance);
 * the copies in proto/settings override it under the second name dispatch, so each message overrides one of
 * the two and the other hands on to it. The field work goes through {@link SchemaRegistry}.
 */
public abstract class ExtractionStatusStore<MessageType, BuilderType> implements LiteMessage {
    private static final Map<Class<?>, ExtractionStatusStore<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ExtractionStatusStore<?, ?> defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, ExtractionStatusStore<?, ?> defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The registered default instance of a message class, initializing the class first if needed. */
    static ExtractionStatusStore<?, ?> defaultInstanceOf(Class<?> type) {
        ExtractionStatusStore<?, ?> instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException(type.getName());
        }
        return instance;
    }

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    public Object dispatch(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    @Override
    public final boolean isInitialized() {
        Object memoized = dynamicMethod(1, null, null);
        byte state = memoized == null ? -1 : (Byte) memoized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        boolean initialized = SchemaRegistry.INSTANCE.schemaFor(getClass()).isInitialized(this);
        dynamicMethod(2, initialized ? this : null, null);
        return initialized;
    }

    @Override
    public LiteMessage getDefaultInstanceForType() {
        return (LiteMessage) dynamicMethod(6, null, null);
    }

    @Override
    public int getSerializedSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).fieldsEqual(this, other);
    }

    @Override
    public int hashCode() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).computeHashCode(this);
    }

    /** protobuf's parseFrom: a new instance of the default instance's type, merged from the bytes and frozen. */
    @SuppressWarnings("unchecked")
    protected static <T extends ExtractionStatusStore<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws MessageParseException {
        T message = (T) defaultInstance.dynamicMethod(4, null, null);
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        schema.mergeFromBytes(message, data, 0, data.length, null);
        schema.makeImmutable(message);
        return message;
    }
}
