package c6;

/**
 * protobuf-javalite's GeneratedMessageLite under the unminified name some app/config copies use for x_2 (the same
 * class): it extends x_2 and so the served class. The copies override dynamicMethod with this class's MethodToInvoke,
 * which o() maps by ordinal.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> extends x_2<M, B> {

    /** x_2.f_2 under its real name, same order. */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** x_2.a_2 under its real name. */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> extends x_2.a_2<M, B> {
        protected Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** x_2.b_2 under its real name. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends x_2.b_2<T> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    @Override
    protected final Object o(f_2 method, Object arg0, Object arg1) {
        return dynamicMethod(MethodToInvoke.values()[method.ordinal()], arg0, arg1);
    }

    /** x_2.s under its real name. */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry) {
        return s(defaultInstance, data, extensionRegistry);
    }
}
