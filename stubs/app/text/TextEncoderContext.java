package app.text;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * firebase-encoders-json's JsonValueObjectEncoderContext as app/crypto/Asn1InputStream uses it (constructor,
 * add(value, inline), close(), field writer). The real context is package-private, so this one hands the
 * encoders on to the real JsonDataEncoderBuilder and writes each value through the DataEncoder it builds.
 */
public final class TextEncoderContext {
    public final Writer writer;
    private final DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TextEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    /**
     * Writes value as a top-level JSON value (the only kind the copy writes: inline false). The real
     * DataEncoder writes and flushes the whole value.
     */
    public TextEncoderContext add(Object value, boolean inline) throws IOException {
        encoder.encode(value, writer);
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
