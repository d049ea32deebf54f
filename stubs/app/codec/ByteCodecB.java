package app.codec;

import app.payload.Converter;
import app.util.ByteArrayAdapter;

/**
 * An ML Kit logger's payload transformer under the name app/util/BytesSupplier uses: the event is already
 * encoded, so the byte[] goes on as it is; hands on to the first commit's app.util.ByteArrayAdapter (final).
 */
public final class ByteCodecB implements Converter {
    public static final ByteCodecB INSTANCE = new ByteCodecB();

    @Override
    public Object convert(Object value) {
        return ByteArrayAdapter.INSTANCE.convert(value);
    }
}
