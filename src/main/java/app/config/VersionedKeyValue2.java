/*
 * Carries an int version and a ByteString key value as a GeneratedMessageLite message. Fields are
 * written only through the static setters, which take the target message as an argument, and are
 * read back through getVersion and getKeyValue. Class initialization registers the class with
 * NativeUtil and then creates and registers DEFAULT_INSTANCE. newBuilder, the Builder constructor,
 * parseFrom and the info, default and parser branches of dynamicMethod all depend on that
 * instance.
 */
package app.config;

import app.crash.NativeUtil;
import c6.ByteString;
import c6.ExtensionRegistryLite;
import c6.GeneratedMessageLite;
import c6.MessageLiteOrBuilder;
import c6.Parser;
import c6.RawMessageInfo;
import java.util.Objects;

public final class VersionedKeyValue2 extends GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageLiteOrBuilder {
    private static final VersionedKeyValue2 DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile Parser<VersionedKeyValue2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 0;
    /**
     * Stays 0 until setVersion assigns it.
     */
    private int version_;
    /**
     * Starts as ByteString.EMPTY rather than null, and setKeyValue rejects null, so getKeyValue
     * never returns null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue2.getDefaultInstance());
        }
    }

    static {
        NativeUtil.register(VersionedKeyValue2.class, 40);

        VersionedKeyValue2 defaultInstance = new VersionedKeyValue2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue2.class, defaultInstance);
    }

    /**
     * Mutates the given message in place and accepts any int. There is no explicit null check
     * here; a null message fails on the field write.
     */
    public static void setVersion(VersionedKeyValue2 message, int version) {
        message.version_ = version;
    }

    public static void setKeyValue(VersionedKeyValue2 message, ByteString keyValue) {
        // Both checks run before the write, so a null argument throws and leaves the message
        // unchanged.
        Objects.requireNonNull(message);
        Objects.requireNonNull(keyValue);
        message.keyValue_ = keyValue;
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
            // Two entries, each fetched from NativeUtil every time the message info is built.
            Object[] objects = {NativeUtil.getString(7853), NativeUtil.getString(7854)};
            VersionedKeyValue2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        if (ordinal == 3) {
            return new VersionedKeyValue2();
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
        // Same double-checked pattern: only a thread that still finds PARSER null while holding
        // the class lock creates the parser.
        Parser<VersionedKeyValue2> parser = PARSER;
        if (parser == null) {
            synchronized (VersionedKeyValue2.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static Builder newBuilder() {
        // createBuilder on the default instance returns a builder started from it, cast to this
        // class's Builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue2 parseFrom(ByteString data, ExtensionRegistryLite registry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }
}
