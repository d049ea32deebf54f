package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.crash.StringDecoder;
import java.util.Objects;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile Parser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private int version_ = 0;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        StringDecoder.NativeUtil.registerClass(VersionedKeyValue.class, 39);
        DEFAULT_INSTANCE = new VersionedKeyValue();
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(VersionedKeyValue message, int version) {
        message.version_ = version;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        Objects.requireNonNull(message);
        Objects.requireNonNull(keyValue);
        message.keyValue_ = keyValue;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.NativeUtil.load(8121), StringDecoder.NativeUtil.load(8122)});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public int getVersion() {
        return this.version_;
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class VersionedKeyValueBuilder extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValueBuilder> implements MessageLiteOrBuilder {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }
}
