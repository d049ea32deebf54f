/*
 * Singleton object encoder that writes nothing. It throws m6.c_2 with a decoded message followed
 * by the value's canonical class name, after first casting the output to m6.f_2.
 */
package app.codec;

import app.crash.StringDecoder;

public final class UnsupportedEncoder implements m6.e_2 {
	public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();
    @Override
    public final void a(Object object, Object outputObject) {
        final m6.f_2 output = (m6.f_2) outputObject;
        // The value is not used.
        int code = Constants.CODE;
        throw new m6.c_2(StringDecoder.decode(6387) + object.getClass().getCanonicalName());
    }
}
