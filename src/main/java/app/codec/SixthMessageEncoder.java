/*
 * Singleton ObjectEncoder for MessageZeta values, whose static block registers tag 1 with
 * IntegerEncoding.DEFAULT and an empty map through AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class SixthMessageEncoder implements ObjectEncoder {

    /**
     * Static initializers run in source order, so INSTANCE exists before the registration block
     * below runs.
     */
    public static final SixthMessageEncoder INSTANCE = new SixthMessageEncoder();

    static {
        IntegerEncoding intEncoding = IntegerEncoding.DEFAULT;
        TagAnnotation tag = new TagAnnotation(1, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        // The same tag and map are passed as both pairs of arguments.
        AnnotationMaps.register(tag, properties, tag, properties);
    }

    @Override
    public final void encode(Object value, Object writer) {
        MessageZeta message = (MessageZeta) value;
        FieldWriter context = (FieldWriter) writer;
        // Always fails once the arguments have been cast.
        throw null;
    }
}
