/*
 * Holds one optional Params sub-message and connects it to GeneratedMessageLite through a single
 * dispatch method. The static initializer registers the class with NativeUtil and then builds and
 * registers the shared default instance. That instance must exist before getDefaultInstance, the
 * Builder constructor or parseFrom can use it. parseFrom hands the bytes and the default instance
 * to GeneratedMessageLite, which calls back into dynamicMethod for the message info, new instances
 * and the parser.
 */
package app.config;

import app.crash.NativeUtil;
import c6.ByteString;
import c6.ExtensionRegistryLite;
import c6.GeneratedMessageLite;
import c6.MessageLiteOrBuilder;
import c6.Parser;
import c6.RawMessageInfo;

public final class ParamsMessage extends GeneratedMessageLite<ParamsMessage, ParamsMessage.Builder> implements MessageLiteOrBuilder {
    private static final ParamsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 0;
    private static volatile Parser<ParamsMessage> PARSER;
    /**
     * Left null until assigned; getParams substitutes Params.getDefaultInstance(), so callers
     * never receive null.
     */
    private Params params_;

    public static final class Builder extends GeneratedMessageLite.Builder<ParamsMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ParamsMessage.getDefaultInstance());
        }
    }

    static {
        // Runs once at class initialization, before the default instance below is built.
        NativeUtil.register(ParamsMessage.class, 46);

        ParamsMessage paramsMessage = new ParamsMessage();
        DEFAULT_INSTANCE = paramsMessage;
        GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, paramsMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested MethodToInvoke.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // A single entry, fetched from NativeUtil each time the message info is requested.
            Object[] objects = {NativeUtil.getString(7907)};
            ParamsMessage paramsMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(paramsMessage, "", objects);
        }
        if (ordinal == 3) {
            return new ParamsMessage();
        }
        if (ordinal == 4) {
            return new Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        // Double-checked lazy creation: the volatile read skips the lock once PARSER is set. The
        // second read inside the lock stops two racing threads from each installing a parser.
        Parser<ParamsMessage> parser = PARSER;
        if (parser == null) {
            synchronized (ParamsMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsMessage parseFrom(ByteString byteString, ExtensionRegistryLite registry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }
}
