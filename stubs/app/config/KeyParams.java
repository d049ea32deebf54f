package app.config;

/**
 * Stand-in for the Tink parameters message held in KeyFormat's params field, written from its callers. They name only the
 * type and getDefaultInstance(), none of its fields, so it is a message without fields (what a parse meets is kept as
 * unknown fields by the served runtime).
 */
public final class KeyParams extends c6.x_2<KeyParams, KeyParams.Builder> implements c6.r0_2 {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private static volatile c6.y0_2<KeyParams> PARSER;

    static {
        registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends c6.x_2.a_2<KeyParams, Builder> implements c6.r0_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new c6.c1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new KeyParams();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                c6.y0_2<KeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new c6.x_2.b_2<>(DEFAULT_INSTANCE);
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
