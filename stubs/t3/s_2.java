package t3;

import app.codec.ProtoEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

/**
 * firebase-encoders-proto's ProtobufValueEncoderContext (package-private in the library) under its minified name,
 * as app/codec/ProtoEncoder uses it: a(field, skipDefault) resets it for the next value; a value encoder then
 * adds the one value, which the ProtoEncoder writes as that field. A real ValueEncoderContext.
 */
public final class s_2 implements ValueEncoderContext {
    private final ProtoEncoder encoder;
    private m6.d_2 field;
    private boolean skipDefault;
    private boolean encoded;

    public s_2(ProtoEncoder encoder) {
        this.encoder = encoder;
    }

    public void a(m6.d_2 field, boolean skipDefault) {
        this.encoded = false;
        this.field = field;
        this.skipDefault = skipDefault;
    }

    private void checkNotUsed() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        encoder.encode(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        encoder.encode(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        encoder.encode(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        encoder.encodeInt(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        encoder.encodeLong(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        encoder.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        checkNotUsed();
        encoder.encode(field, value, skipDefault);
        return this;
    }
}
