/*
 * Handler for Snapshot, reached through INSTANCE in EncoderConfig. Class init wraps copies of
 * one-entry maps for tags 1 and 2, then gives the tag-3 annotation and an untouched empty map to
 * PropertyMaps.add.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class SnapshotEncoder implements m6.e_2 {
    public static final SnapshotEncoder INSTANCE;

    // Property maps for proto tags 1 to 3; they are built but not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new SnapshotEncoder();
        // The ProtoAnnotation is stored under its annotationType(), the only key put in each map
        // here.
        Annotation annotation = new ProtoAnnotation(1, style);
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        annotation = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        ProtoAnnotation last = new ProtoAnnotation(3, style);
        properties = new HashMap<>();
        PropertyMaps.add(last, properties, last, properties);
    }

    @Override
    public final void a(Object snapshot, Object objectEncoderContext) {
        Snapshot snapshotValue = (Snapshot) snapshot;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        throw null;
    }

}
