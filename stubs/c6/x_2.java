package c6;

/**
 * protobuf-javalite's GeneratedMessageLite under its minified name (the Tink key messages of app/config extend it).
 * It extends the served class and hands each call on to it: the copies' minified members (o, v, s, n, f_2, a_2, b_2)
 * are the real dynamicMethod, registerDefaultInstance, parseFrom, createBuilder, MethodToInvoke, Builder and
 * DefaultInstanceBasedParser.
 */
public abstract class x_2<M extends x_2<M, B>, B extends x_2.a_2<M, B>> extends com.google.protobuf.GeneratedMessageLite<M, B> {

    /** MethodToInvoke under its minified name; the copies dispatch on the ordinal, which follows the real order. */
    public enum f_2 {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** GeneratedMessageLite.Builder under its minified name. */
    public abstract static class a_2<M extends x_2<M, B>, B extends a_2<M, B>> extends com.google.protobuf.GeneratedMessageLite.Builder<M, B> {
        protected a_2(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser under its minified name. */
    public static class b_2<T extends x_2<T, ?>> extends com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<T> implements y0_2<T> {
        public b_2(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /** dynamicMethod as the copies override it. */
    protected abstract Object o(f_2 method, Object arg0, Object arg1);

    /** The real runtime's entry: maps the method by ordinal and turns the copies' message info into the real one. */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = o(f_2.values()[method.ordinal()], arg0, arg1);
        if (result instanceof c1_2) {
            c1_2 info = (c1_2) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    /** registerDefaultInstance. */
    protected static <T extends x_2<?, ?>> void v(Class<T> messageClass, T defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /** parseFrom(defaultInstance, bytes, registry); an InvalidProtocolBufferException passes through unchanged. */
    protected static <T extends x_2<T, ?>> T s(T defaultInstance, h_2 data, p_2 extensionRegistry) {
        try {
            return parseFrom(defaultInstance, data.bytes, extensionRegistry == null
                    ? com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry() : extensionRegistry.registry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw x_2.<RuntimeException>rethrow(e);
        }
    }

    /** createBuilder. */
    protected final B n() {
        return this.<M, B>createBuilder();
    }

    // The copies' parseFrom declares no checked exception (the original's throws clause is gone); the real one's is
    // thrown on as it is.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
