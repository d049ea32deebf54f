/*
 * Holds a version number and a key value in a message type with static setters, getters and one
 * shared default instance. The overridden o answers each request by the ordinal of its argument,
 * returning a status byte, schema data, new instances, a builder, the default or a lazily built
 * parser. The static block must finish before the default instance, builders or parser are used,
 * because all of them start from DEFAULT_INSTANCE.
 */
package app.config;

import app.crash.StringDecoder;
import c6.c1_2;
import c6.h_2;
import c6.p_2;
import c6.r0_2;
import c6.x_2;
import c6.y0_2;
import java.util.Objects;

public final class KeyData extends x_2<KeyData, KeyData.KeyDataBuilder> implements r0_2{

    // Field names are resolved reflectively by the message schema.
    private int version_;
    /**
     * The field starts as h_2.S, and setKeyValue refuses null, so it only holds S or a value a
     * caller passed in.
     */
    private h_2 keyValue_ = h_2.S;

    /**
     * Changes the given instance in place, not a copy, and accepts any int, including zero or
     * negatives.
     */
    public static void setVersion(KeyData instance, int value) {
        instance.version_ = value;
    }

    public static void setKeyValue(KeyData instance, h_2 value) {
        // A null value throws NullPointerException before the assignment, so the earlier key value
        // stays unchanged.
        Objects.requireNonNull(value);
        instance.keyValue_ = value;
    }

    @Override
    public final Object o(x_2.f_2 method, Object arg1, Object arg2) {
        // Ordinals 0 to 6 each have a case; any other ordinal reaches the default branch and
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two entries come from StringDecoder under ids 11175 and 11176, in that
                // order, and are paired with the default instance.
                Object[] objectArr = {StringDecoder.NativeUtil.decode(11175), StringDecoder.NativeUtil.decode(11176)};
                KeyData instance = DEFAULT_INSTANCE;
                return new c1_2(instance, "", objectArr);
            case 3:
                return new KeyData();
            case 4:
                return new KeyDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                y0_2<KeyData> lockedParser;
                // The first read takes no lock; only when it sees null does the code lock and read
                // again, so two threads racing here get the same parser, and the volatile field
                // makes that parser visible to later readers.
                y0_2<KeyData> cachedParser = parser;
                y0_2<KeyData> result = cachedParser;
                if (cachedParser == null) {
                    synchronized (KeyData.class) {
                        lockedParser = parser;
                        result = lockedParser;
                        if (lockedParser == null) {
                            y0_2<KeyData> newParser = new x_2.b_2<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyDataBuilder newBuilder() {
        // Builders are made through the shared default, so they depend on the static block having
        // run.
        return (KeyDataBuilder) DEFAULT_INSTANCE.n();
    }

    static {
        // Registration with id 54 happens before the default instance exists, so it runs first
        // when the class initializes.
        StringDecoder.NativeUtil.register(KeyData.class, 54);
        KeyData defaultInstance = new KeyData();
        DEFAULT_INSTANCE = defaultInstance;
        // The default is handed to v with its class before any caller can reach
        // getDefaultInstance.
        v(KeyData.class, defaultInstance);
    }

    public static KeyData parseFrom(h_2 bytes, p_2 lite) {
        return x_2.s(DEFAULT_INSTANCE, bytes, lite);
    }

    public static final class KeyDataBuilder extends x_2.a_2<KeyData, KeyDataBuilder>  implements r0_2{
        public KeyDataBuilder() {
            // Calling getDefaultInstance here requires KeyData's static block to have set
            // DEFAULT_INSTANCE, or the builder would start from null.
            super(KeyData.getDefaultInstance());
        }
    }

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final KeyData DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    private static volatile y0_2 <KeyData> parser;
    public static final int VERSION_FIELD_NUMBER = 0;

    public h_2 getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static KeyData getSharedDefault() {
        return DEFAULT_INSTANCE;
    }
}
