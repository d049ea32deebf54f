package app.encoders;

import app.payload.Converter;

/**
 * An ML Kit logger's payload transformer under the name app/util/BytesSupplier uses: the event is already
 * encoded, so it hands the byte[] on as it is (like app.util.ByteArrayAdapter).
 */
public final class ByteEncoderA implements Converter {
    public static final ByteEncoderA INSTANCE = new ByteEncoderA();

    @Override
    public Object convert(Object value) {
        return (byte[]) value;
    }
}
