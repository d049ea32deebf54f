/*
 * Singleton ObjectEncoder for ValueHolder. The static initializer builds one ComponentKey,
 * FIELD_VALUE, whose properties come from a map holding a KeyedAnnotation with tag 1 under
 * Encoding.DEFAULT; encode then writes the holder's payload to the FieldWriter under that key.
 */
package app.codec;

import decoder.StringDecoder;
import encoding.ComponentKey;
import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import maps.MapCopies;

public final class HolderEncoder implements ObjectEncoder {
    public static final ComponentKey FIELD_VALUE;
    public static final HolderEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;

        INSTANCE = new HolderEncoder();

        Annotation valueTag = new KeyedAnnotation(1, encoding);
        HashMap valueMap = new HashMap<>();
        valueMap.put(valueTag.annotationType(), valueTag);
        Map valueProperties = MapCopies.copyOf(valueMap);
        // The key name comes from StringDecoder, and the third constructor argument is left null.
        FIELD_VALUE = new ComponentKey(StringDecoder.decode(244), valueProperties, null);
    }

    @Override
    public final void encode(Object object, Object writer2) throws IOException {
        ValueHolder value = (ValueHolder)object;
        ((FieldWriter)writer2).add(FIELD_VALUE, value.value);
    }
}
