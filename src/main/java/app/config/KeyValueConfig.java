/*
 * Holds a byte string, a nested CacheParams message and an int version on the GeneratedMessageLite
 * runtime. The static block builds one shared default instance and registers it. dynamicMethod
 * answers the runtime's requests for schema info, new instances, builders, that default and a
 * lazily made parser. Static setters write straight into a given instance, while newBuilder and
 * parseFrom both start from the default.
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

public final class KeyValueConfig extends GeneratedMessageLite<KeyValueConfig, KeyValueConfig.KeyValueConfigBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    public static final int PARAMS_FIELD_NUMBER = 0;
    /**
     * Volatile so that a parser built under the lock in dynamicMethod is seen fully formed by
     * threads that read it without locking.
     */
    private static volatile Parser<KeyValueConfig> PARSER;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final KeyValueConfig DEFAULT_INSTANCE;
    private ByteString keyValue_ = ByteString.EMPTY;
    /**
     * Null marks the nested message as unset, and getParams turns that into the CacheParams
     * default.
     */
    private CacheParams params_ = null;
    private int version_;

    static {
        StringDecoder.NativeUtil.registerClass(KeyValueConfig.class, 24);
        DEFAULT_INSTANCE = new KeyValueConfig();
        GeneratedMessageLite.registerDefaultInstance(KeyValueConfig.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(KeyValueConfig instance, int value) {
        instance.version_ = value;
    }

    public static void setKeyValue(KeyValueConfig instance, ByteString value) {
        // Rejects null with a NullPointerException, so keyValue_ keeps a non-null value from its
        // initial empty byte string onward.
        Objects.requireNonNull(value);
        instance.keyValue_ = value;
    }

    public static void setParams(KeyValueConfig instance, CacheParams value) {
        Objects.requireNonNull(value);
        instance.params_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: memoized init state get/set, message info, new instance, new builder, default instance, parser.
        switch (method.ordinal()) {
            // Always reports the message as initialized, so no required-field check can fail.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.NativeUtil.getString(4043), StringDecoder.NativeUtil.getString(4044), StringDecoder.NativeUtil.getString(4045)});
            case 3:
                return new KeyValueConfig();
            case 4:
                return new KeyValueConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads that both saw null from each installing a
                // parser.
                Parser<KeyValueConfig> p = PARSER;
                if (p == null) {
                    synchronized (KeyValueConfig.class) {
                        p = PARSER;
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

    public static final class KeyValueConfigBuilder extends GeneratedMessageLite.Builder<KeyValueConfig, KeyValueConfigBuilder> implements MessageLiteOrBuilder {
        public KeyValueConfigBuilder() {
            super(KeyValueConfig.getDefaultInstance());
        }
    }

    public static KeyValueConfigBuilder newBuilder() {
        // Delegates to the default instance's createBuilder. The cast holds because case 4 of
        // dynamicMethod creates a KeyValueConfigBuilder.
        return (KeyValueConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueConfig parseFrom(ByteString stream, ExtensionRegistryLite extensionRegistry) {
        return (KeyValueConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static KeyValueConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public CacheParams getParams() {
        CacheParams cacheParams = this.params_;
        // Returns the CacheParams default when nothing was set, so callers need no null check.
        return cacheParams == null ? CacheParams.getDefaultInstance() : cacheParams;
    }

    public int getVersion() {
        return this.version_;
    }
}
