package app.text;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import encoding.ObjectEncoder;
import java.util.HashMap;

/**
 * firebase-encoders-json's JsonDataEncoderBuilder as app/crypto/Asn1InputStream reads it (public fields
 * objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues). The real builder is final and keeps these
 * private, so this one is a real EncoderConfig written from the copy; TextEncoderContext hands what it holds on
 * to the real builder.
 */
public final class TextEncoderBuilder implements EncoderConfig<TextEncoderBuilder> {
    public final HashMap<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = new ObjectEncoder<Object>() {
        @Override
        public void encode(Object value, com.google.firebase.encoders.ObjectEncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    };
    public boolean ignoreNullValues;

    @Override
    public <U> TextEncoderBuilder registerEncoder(Class<U> type, com.google.firebase.encoders.ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    @Override
    public <U> TextEncoderBuilder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }
}
