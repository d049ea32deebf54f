package app.config;

import app.crash.StringDecoder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Objects;

public final class KeyData extends GeneratedMessageLite<KeyData, KeyData.KeyDataBuilder> implements MessageLiteOrBuilder{

    // Field names are resolved reflectively by the message schema.
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    public static void setVersion(KeyData instance, int value) {
        instance.version_ = value;
    }

    public static void setKeyValue(KeyData instance, ByteString value) {
        Objects.requireNonNull(value);
        instance.keyValue_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = {StringDecoder.NativeUtil.decode(11175), StringDecoder.NativeUtil.decode(11176)};
                KeyData instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", objectArr);
            case 3:
                return new KeyData();
            case 4:
                return new KeyDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser<KeyData> lockedParser;
                Parser<KeyData> cachedParser = parser;
                Parser<KeyData> result = cachedParser;
                if (cachedParser == null) {
                    synchronized (KeyData.class) {
                        lockedParser = parser;
                        result = lockedParser;
                        if (lockedParser == null) {
                            Parser<KeyData> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        StringDecoder.NativeUtil.register(KeyData.class, 54);
        KeyData defaultInstance = new KeyData();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyData.class, defaultInstance);
    }

    public static KeyData parseFrom(ByteString bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static final class KeyDataBuilder extends GeneratedMessageLite.Builder<KeyData, KeyDataBuilder>  implements MessageLiteOrBuilder{
        public KeyDataBuilder() {
            super(KeyData.getDefaultInstance());
        }
    }

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final KeyData DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile Parser <KeyData> parser;
    public static final int VERSION_FIELD_NUMBER = 0;

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    public static KeyData getSharedDefault() {
        return DEFAULT_INSTANCE;
    }
}
