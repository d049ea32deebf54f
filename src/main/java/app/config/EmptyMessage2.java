package app.config;

import c6.ExtensionRegistryLite;
import c6.GeneratedMessageLite;
import c6.MessageLiteOrBuilder;
import c6.Parser;
import c6.RawMessageInfo;
import c6.ByteString;

public final class EmptyMessage2 extends GeneratedMessageLite<EmptyMessage2, EmptyMessage2.Builder> implements MessageLiteOrBuilder {
    private static final EmptyMessage2 DEFAULT_INSTANCE;

    private static volatile Parser<EmptyMessage2> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EmptyMessage2.getDefaultInstance());
        }
    }

    static {
        EmptyMessage2 defaultInstance = new EmptyMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                EmptyMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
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

    public static EmptyMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage2 parseFrom(ByteString byteString, ExtensionRegistryLite registry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }
}
