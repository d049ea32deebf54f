/*
 * Holds an integer version and a c6.h_2 key-value payload as a message with one shared default
 * instance and a lazily built parser. The static block creates DEFAULT_INSTANCE and hands it to
 * c6.x_2.v, and both newBuilder and parseFrom start from that instance. The o method answers each
 * request by the ordinal of its method argument, returning the default, a fresh message, a builder
 * or the parser. Static setters write fields directly on the message they are given.
 */
package app.config;

import app.crash.StringDecoder;
import java.util.Objects;

public final class VersionedKeyValue extends c6.x_2<VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements c6.r0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile c6.y0_2<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 0;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * A fresh message reports version 0 and keyValue c6.h_2.S until a setter changes them.
     */
    private int version_ = 0;
    private c6.h_2 keyValue_ = c6.h_2.S;

    static {
        StringDecoder.NativeUtil.registerClass(VersionedKeyValue.class, 39);
        // DEFAULT_INSTANCE is assigned before c6.x_2.v receives it, so v never gets null.
        DEFAULT_INSTANCE = new VersionedKeyValue();
        c6.x_2.v(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(VersionedKeyValue message, int version) {
        message.version_ = version;
    }

    public static void setKeyValue(VersionedKeyValue message, c6.h_2 keyValue) {
        // A null message or payload throws NullPointerException before any field changes.
        Objects.requireNonNull(message);
        Objects.requireNonNull(keyValue);
        message.keyValue_ = keyValue;
    }

    @Override
    public final Object o(c6.x_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new c6.c1_2(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.NativeUtil.load(8121), StringDecoder.NativeUtil.load(8122)});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without a lock, then checked again under the
                // class lock, so concurrent callers build at most one parser and all get the same
                // one.
                c6.y0_2<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new c6.x_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals outside 0 to 6 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // The cast throws ClassCastException if n() returns anything other than a
        // VersionedKeyValueBuilder.
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.n();
    }

    public int getVersion() {
        return this.version_;
    }

    public static VersionedKeyValue parseFrom(c6.h_2 data, c6.p_2 extensionRegistry) {
        return c6.x_2.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class VersionedKeyValueBuilder extends c6.x_2.a_2<VersionedKeyValue, VersionedKeyValueBuilder> implements c6.r0_2 {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    public c6.h_2 getKeyValue() {
        return this.keyValue_;
    }
}
