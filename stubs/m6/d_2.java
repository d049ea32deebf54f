package m6;

import app.codec.Encoding;
import app.codec.KeyedAnnotation;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * firebase-encoders' FieldDescriptor under its minified name, written from the copies (the real class is final
 * with a private constructor): the constructor (name, properties, unused) they call, the name a and the
 * properties map b that app/codec/ProtoEncoder reads. The copies tag their fields with several copies of the
 * protobuf field annotation (app.codec.TagAnnotation, app.encoders.ProtobufField/ProtoAnnotation/ProtoTag);
 * ProtoEncoder looks only for KeyedAnnotation, so the equivalent KeyedAnnotation is added for those.
 * toReal() gives the real FieldDescriptor with the same name and properties, for real encoder contexts.
 */
public class d_2 {
    public final String a;
    public final Map<Class<?>, Annotation> b;
    private com.google.firebase.encoders.FieldDescriptor real;

    @SuppressWarnings("unchecked")
    public d_2(String name, Map<?, ?> properties, Object unused) {
        this.a = name;
        Map<Class<?>, Annotation> map = (Map<Class<?>, Annotation>) properties;
        if (map != null && !map.containsKey(KeyedAnnotation.class)) {
            for (Object value : map.values()) {
                KeyedAnnotation keyed = keyed(value);
                if (keyed != null) {
                    map = new HashMap<>(map);
                    map.put(KeyedAnnotation.class, keyed);
                    map = Collections.unmodifiableMap(map);
                    break;
                }
            }
        }
        this.b = map == null ? Collections.emptyMap() : map;
    }

    private static KeyedAnnotation keyed(Object value) {
        if (value instanceof app.codec.TagAnnotation tag) {
            return new KeyedAnnotation(tag.index, Encoding.values()[tag.type.ordinal()]);
        } else if (value instanceof app.encoders.ProtobufField tag) {
            return new KeyedAnnotation(tag.index, Encoding.values()[tag.type.ordinal()]);
        } else if (value instanceof app.encoders.ProtoAnnotation tag) {
            return new KeyedAnnotation(tag.index, Encoding.values()[tag.type.ordinal()]);
        } else if (value instanceof app.encoders.ProtoTag tag) {
            return new KeyedAnnotation(tag.index, Encoding.values()[tag.type.ordinal()]);
        }
        return null;
    }

    /** The real FieldDescriptor with this name and these properties, built once. */
    public com.google.firebase.encoders.FieldDescriptor toReal() {
        if (real == null) {
            com.google.firebase.encoders.FieldDescriptor.Builder builder =
                    com.google.firebase.encoders.FieldDescriptor.builder(a);
            for (Annotation property : b.values()) {
                builder.withProperty(property);
            }
            real = builder.build();
        }
        return real;
    }
}
