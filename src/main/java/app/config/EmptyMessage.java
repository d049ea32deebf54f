package app.config;

public final class EmptyMessage extends c6.x_2<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements c6.r0_2 {
    private static volatile c6.y0_2<EmptyMessage> PARSER;
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        c6.x_2.v(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object o(c6.x_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new c6.c1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                c6.y0_2<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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

    public static final class EmptyMessageBuilder extends c6.x_2.a_2<EmptyMessage, EmptyMessageBuilder> implements c6.r0_2 {
        public EmptyMessageBuilder() {
            super(EmptyMessage.getDefaultInstance());
        }
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage parseFrom(c6.h_2 data, c6.p_2 extensionRegistry) {
        return c6.x_2.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
