package app.codec;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import encoding.ObjectEncoder;
import java.util.HashMap;

/**
 * firebase-encoders-proto's ProtobufEncoder.Builder as app/crypto/Asn1InputStream reads it (public fields
 * objectEncoders, valueEncoders, fallbackEncoder). firebase-encoders-proto is not served here, so this is a
 * real firebase-encoders EncoderConfig written from the copy, for BinaryEncoder.
 */
public final class BinaryEncoderBuilder implements EncoderConfig<BinaryEncoderBuilder> {
    /**
     * Unlike the library's Builder, which keeps its maps private and hands them on through
     * build(), this builder has no build(); callers read these fields directly.
     */
    public final HashMap<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = new ObjectEncoder<Object>() {
        @Override
        public void encode(Object value, com.google.firebase.encoders.ObjectEncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    };

    @Override
    public <U> BinaryEncoderBuilder registerEncoder(Class<U> type, com.google.firebase.encoders.ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    @Override
    public <U> BinaryEncoderBuilder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }
}
