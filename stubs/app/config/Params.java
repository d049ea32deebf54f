package app.config;

/**
 * Stand-in for the Tink parameters message held in ParamsMessage's params field, written from its callers. They name only the
 * type and getDefaultInstance(), none of its fields, so it is a message without fields (what a parse meets is kept as
 * unknown fields by the served runtime).
 */
public final class Params extends c6.GeneratedMessageLite<Params, Params.Builder> implements c6.MessageLiteOrBuilder {
    private static final Params DEFAULT_INSTANCE = new Params();
    private static volatile c6.Parser<Params> PARSER;

    static {
        registerDefaultInstance(Params.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends c6.GeneratedMessageLite.Builder<Params, Builder> implements c6.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Params getDefaultInstance() {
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
                return new c6.RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new Params();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                c6.Parser<Params> parser = PARSER;
                if (parser == null) {
                    synchronized (Params.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new c6.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
