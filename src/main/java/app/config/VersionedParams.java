/*
 * Holds an int version and a nested CacheOptions message as a GeneratedMessageLite. Its static
 * block registers a single default instance, which is the base for builders, parsing and the
 * runtime's dynamicMethod requests. Static setters change a given instance directly and getters
 * read it back, falling back to the CacheOptions default for an unset nested message.
 */
package app.config;

import app.crash.StringDecoder;
import java.util.Objects;
import protobuf.ByteString;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.Parser;
import protobuf.RawMessageInfo;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.VersionedParamsBuilder> implements MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 0;
    /**
     * Shared by all threads and created at most once in dynamicMethod case 6. Being volatile makes
     * the published parser visible without locking.
     */
    private static volatile Parser<VersionedParams> PARSER;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final VersionedParams DEFAULT_INSTANCE;
    private int version_ = 0;
    /**
     * Left null until setParams runs, and null is the only unset marker.
     */
    private CacheOptions params_ = null;

    static {
        StringDecoder.NativeUtil.registerClass(VersionedParams.class, 62);
        DEFAULT_INSTANCE = new VersionedParams();
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(VersionedParams instance, int value) {
        instance.version_ = value;
    }

    public static void setParams(VersionedParams instance, CacheOptions value) {
        // A null argument throws before the field is touched, so the previous value is kept.
        Objects.requireNonNull(value);
        instance.params_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: memoized init state get/set, message info, new instance, new builder, default instance, parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema description is built from the default instance, an empty info string
                // and two entries fetched by index.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.NativeUtil.getString(4818), StringDecoder.NativeUtil.getString(4819)});
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParamsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VersionedParams> p = PARSER;
                if (p == null) {
                    synchronized (VersionedParams.class) {
                        p = PARSER;
                        // Re-checked inside the lock because another thread may have installed a
                        // parser between the first read and acquiring the lock.
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class VersionedParamsBuilder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParamsBuilder> implements MessageLiteOrBuilder {
        public VersionedParamsBuilder() {
            // Every builder constructed here starts from the shared default instance.
            super(VersionedParams.getDefaultInstance());
        }
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteString stream, ExtensionRegistryLite extensionRegistry) {
        return (VersionedParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public CacheOptions getParams() {
        CacheOptions cacheOptions = this.params_;
        // Unset params read as the CacheOptions default rather than null.
        return cacheOptions == null ? CacheOptions.getDefaultInstance() : cacheOptions;
    }
}
