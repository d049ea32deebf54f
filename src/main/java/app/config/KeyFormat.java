/*
 * Holds a key size and optional KeyParams in a message type built the same way as KeyData: one
 * overridden o answers requests by ordinal, handing out a status byte, schema data, new instances,
 * builders, the shared default or a lazily created parser. The static block sets up the default
 * instance that builders, parsing and the parser all start from.
 */
package app.config;

import app.crash.StringDecoder;
import c6.c1_2;
import c6.h_2;
import c6.p_2;
import c6.r0_2;
import c6.x_2;
import c6.y0_2;

public final class KeyFormat extends x_2<KeyFormat, KeyFormat.KeyFormatBuilder> implements r0_2{


    // Field names are resolved reflectively by the message schema.
    private int keySize_;
    /**
     * Left null until set; getParams hides that from callers by substituting the KeyParams
     * default.
     */
    private KeyParams params_;

    @Override
    public final Object o(x_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two entries are decoded from ids 8022 and 8023, in that order.
                Object[] objectArr = {StringDecoder.NativeUtil.decode(8022), StringDecoder.NativeUtil.decode(8023)};
                KeyFormat instance = DEFAULT_INSTANCE;
                return new c1_2(instance, "", objectArr);
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                y0_2<KeyFormat> lockedParser;
                // Same double-checked pattern as KeyData: unlocked read first, then a locked
                // re-read, so at most one parser is stored.
                y0_2<KeyFormat> cachedParser = parser;
                y0_2<KeyFormat> result = cachedParser;
                if (cachedParser == null) {
                    synchronized (KeyFormat.class) {
                        lockedParser = parser;
                        result = lockedParser;
                        if (lockedParser == null) {
                            y0_2<KeyFormat> newParser = new x_2.b_2<>(DEFAULT_INSTANCE);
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

    static {
        // Registration with id 56 runs before the default instance is created.
        StringDecoder.NativeUtil.register(KeyFormat.class, 56);
        KeyFormat defaultInstance = new KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        v(KeyFormat.class, defaultInstance);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormat parseFrom(h_2 bytes, p_2 lite) {
        return x_2.s(DEFAULT_INSTANCE, bytes, lite);
    }

    public static final class KeyFormatBuilder extends x_2.a_2<KeyFormat, KeyFormatBuilder>  implements r0_2{
        /**
         * The constructor is private, so from the code shown a KeyFormatBuilder is only created
         * through ordinal 4 of o.
         */
        private KeyFormatBuilder() {
            super(KeyFormat.getDefaultInstance());
        }
    }

    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 0;
    private static volatile y0_2 <KeyFormat> parser;
    public static final int PARAMS_FIELD_NUMBER = 0;

    public int getKeySize() {
        return this.keySize_;
    }

    public KeyParams getParams() {
        KeyParams params = this.params_;
        // A fresh KeyFormat has params_ null, so this returns KeyParams.getDefaultInstance()
        // instead of null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }
}
