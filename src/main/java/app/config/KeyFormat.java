package app.config;

import app.crash.StringDecoder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.KeyFormatBuilder> implements MessageLiteOrBuilder{


    // Field names are resolved reflectively by the message schema.
    private int keySize_;
    private KeyParams params_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = {StringDecoder.NativeUtil.decode(8022), StringDecoder.NativeUtil.decode(8023)};
                KeyFormat instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", objectArr);
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser<KeyFormat> lockedParser;
                Parser<KeyFormat> cachedParser = parser;
                Parser<KeyFormat> result = cachedParser;
                if (cachedParser == null) {
                    synchronized (KeyFormat.class) {
                        lockedParser = parser;
                        result = lockedParser;
                        if (lockedParser == null) {
                            Parser<KeyFormat> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        StringDecoder.NativeUtil.register(KeyFormat.class, 56);
        KeyFormat defaultInstance = new KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyFormat.class, defaultInstance);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static final class KeyFormatBuilder extends GeneratedMessageLite.Builder<KeyFormat, KeyFormatBuilder>  implements MessageLiteOrBuilder{
        private KeyFormatBuilder() {
            super(KeyFormat.getDefaultInstance());
        }
    }

    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 0;
    private static volatile Parser <KeyFormat> parser;
    public static final int PARAMS_FIELD_NUMBER = 0;

    public int getKeySize() {
        return this.keySize_;
    }

    public KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.getDefaultInstance() : params;
    }
}
