package app.encoders;

import java.lang.annotation.Annotation;

/**
 * Stand-in for the protobuf field annotation (firebase-encoders-proto's @Protobuf: tag and int encoding) under one
 * of the names the copies in app/encoders use, written from its callers like app.codec.KeyedAnnotation (which is
 * final); m6.d_2 adds the equivalent KeyedAnnotation to a descriptor carrying one.
 */
public final class ProtobufField implements Annotation {
    public final int index;
    public final IntegerEncoding type;

    public ProtobufField(int index, IntegerEncoding type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufField.class;
    }
}
