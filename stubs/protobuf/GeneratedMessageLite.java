package protobuf;

/**
 * protobuf-javalite's GeneratedMessageLite under a third name (KeyValueConfig, VersionedParams): the same class as
 * c6.GeneratedMessageLite, which it extends; its parser is a protobuf.Parser.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends c6.GeneratedMessageLite.Builder<M, B>> extends c6.GeneratedMessageLite<M, B> {

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends c6.GeneratedMessageLite.DefaultInstanceBasedParser<T> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
