/*
 * Singleton ObjectEncoder for MetricsValue. The static initializer builds five ComponentKeys, each
 * named via StringDecoder and carrying a properties map with one KeyedAnnotation whose tag runs
 * from 1 for FIELD_FIRST to 5 for FIELD_FIFTH, all under Encoding.DEFAULT. encode then writes the
 * value's five fields to the FieldWriter in that same order, one key per field.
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

public final class MetricsEncoder implements ObjectEncoder {
    public static final MetricsEncoder INSTANCE;
    public static final ComponentKey FIELD_FIRST;
    public static final ComponentKey FIELD_SECOND;
    public static final ComponentKey FIELD_THIRD;
    public static final ComponentKey FIELD_FOURTH;
    public static final ComponentKey FIELD_FIFTH;

    static {
        Encoding encoding = Encoding.DEFAULT;
        INSTANCE = new MetricsEncoder();
        // Each block repeats one pattern: create the tag, store it in a fresh HashMap keyed by its
        // annotation type, pass that map through MapCopies.copyOf, and give the result to the
        // ComponentKey with a null third argument.
        Annotation firstTag = new KeyedAnnotation(1, encoding);
        HashMap firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Map firstProperties = MapCopies.copyOf(firstMap);
        FIELD_FIRST = new ComponentKey(
                StringDecoder.decode(16116),
                firstProperties,
                null
        );

        Annotation secondTag = new KeyedAnnotation(2, encoding);
        HashMap secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Map secondProperties = MapCopies.copyOf(secondMap);
        FIELD_SECOND = new ComponentKey(
                StringDecoder.decode(16117),
                secondProperties,
                null
        );
        Annotation thirdTag = new KeyedAnnotation(3, encoding);
        HashMap thirdMap = new HashMap<>();
        thirdMap.put(thirdTag.annotationType(), thirdTag);
        Map thirdProperties = MapCopies.copyOf(thirdMap);
        FIELD_THIRD = new ComponentKey(
                StringDecoder.decode(16118),
                thirdProperties,
                null
        );
        Annotation fourthTag = new KeyedAnnotation(4, encoding);
        HashMap fourthMap = new HashMap<>();
        fourthMap.put(fourthTag.annotationType(), fourthTag);
        Map fourthProperties = MapCopies.copyOf(fourthMap);
        FIELD_FOURTH = new ComponentKey(
                StringDecoder.decode(16119),
                fourthProperties,
                null
        );
        Annotation fifthTag = new KeyedAnnotation(5, encoding);
        HashMap fifthMap = new HashMap<>();
        fifthMap.put(fifthTag.annotationType(), fifthTag);
        Map fifthProperties = MapCopies.copyOf(fifthMap);
        FIELD_FIFTH = new ComponentKey(
                StringDecoder.decode(16120),
                fifthProperties,
                null
        );
    }

    /**
     * Both arguments are cast, so anything other than a MetricsValue and a FieldWriter throws
     * ClassCastException; the adds run in tag order, and an IOException from the writer propagates
     * and leaves the later fields unwritten.
     */
    @Override
    public final void encode(Object object, Object writer2) throws IOException {
        MetricsValue value = (MetricsValue)object;
        FieldWriter writer = (FieldWriter)writer2;
        writer.add(FIELD_FIRST, value.first);
        writer.add(FIELD_SECOND, value.second);
        writer.add(FIELD_THIRD, value.third);
        writer.add(FIELD_FOURTH, value.fourth);
        writer.add(FIELD_FIFTH, value.fifth);
    }
}
