package encoding;

import java.util.Map;

/**
 * firebase-encoders' FieldDescriptor under the name app/codec/MessageEncoder and ValueEncoder use: an m6.d_2
 * (the written FieldDescriptor) with the constructor they call.
 */
public final class FieldDescriptor extends m6.d_2 {
    public FieldDescriptor(String name, Map<?, ?> properties, Object unused) {
        super(name, properties, null);
    }
}
