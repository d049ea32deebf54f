package app.config;

/**
 * Stand-in for the Tink parameters message held in VersionedParams's params field, written from its callers. They name only the
 * type and getDefaultInstance(), none of its fields, so it is a message without fields (what a parse meets is kept as
 * unknown fields by the served runtime).
 */
public final class CacheOptions extends protobuf.GeneratedMessageLite<CacheOptions, CacheOptions.Builder> implements protobuf.MessageLiteOrBuilder {
    private static final CacheOptions DEFAULT_INSTANCE = new CacheOptions();
    private static volatile protobuf.Parser<CacheOptions> PARSER;

    static {
        registerDefaultInstance(CacheOptions.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends c6.GeneratedMessageLite.Builder<CacheOptions, Builder> implements protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static CacheOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new protobuf.RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new CacheOptions();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                protobuf.Parser<CacheOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
