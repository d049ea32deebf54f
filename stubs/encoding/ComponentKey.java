package encoding;

import java.util.Map;

/**
 * firebase-encoders' FieldDescriptor under the name several copies in app/codec and app/encoders use: an m6.d_2
 * (the written FieldDescriptor) with the constructor they call.
 */
public final class ComponentKey extends m6.d_2 {
    public ComponentKey(String name, Map<?, ?> properties, Object unused) {
        super(name, properties, null);
    }
}
