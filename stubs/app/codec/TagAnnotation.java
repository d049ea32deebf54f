package app.codec;

import java.lang.annotation.Annotation;

/**
 * Stand-in for the protobuf field annotation (firebase-encoders-proto's @Protobuf: tag and int encoding) under the
 * name the copies in app/codec use, written from its callers like the first commit's KeyedAnnotation (which is
 * final); m6.d_2 adds the equivalent KeyedAnnotation to a descriptor carrying one.
 */
public final class TagAnnotation implements Annotation {
    public final int index;
    public final IntegerEncoding type;

    public TagAnnotation(int index, IntegerEncoding type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagAnnotation.class;
    }
}
