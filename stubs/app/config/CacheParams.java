package app.config;

/**
 * Stand-in for the Tink parameters message held in KeyValueConfig's params field, written from its callers. They name only the
 * type and getDefaultInstance(), none of its fields, so it is a message without fields (what a parse meets is kept as
 * unknown fields by the served runtime).
 */
public final class CacheParams extends protobuf.GeneratedMessageLite<CacheParams, CacheParams.Builder> implements protobuf.MessageLiteOrBuilder {
    private static final CacheParams DEFAULT_INSTANCE = new CacheParams();
    private static volatile protobuf.Parser<CacheParams> PARSER;

    static {
        registerDefaultInstance(CacheParams.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends c6.GeneratedMessageLite.Builder<CacheParams, Builder> implements protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static CacheParams getDefaultInstance() {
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
                return new CacheParams();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                protobuf.Parser<CacheParams> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheParams.class) {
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
