package app.codec;

import app.crash.StringDecoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedEncoder implements ObjectEncoder {
	public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();
    @Override
    public final void encode(Object object, Object outputObject) {
        final ObjectEncoderContext output = (ObjectEncoderContext) outputObject;
        // The value is not used.
        int code = Constants.CODE;
        // Always throws. getCanonicalName is null for local and anonymous classes, so the message
        // then ends in "null".
        throw new EncodingException(NativeUtil.decode(6387) + object.getClass().getCanonicalName());
    }
}
