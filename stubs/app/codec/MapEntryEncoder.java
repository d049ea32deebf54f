package app.codec;

import java.io.IOException;
import java.util.Map;

/**
 * firebase-encoders-proto's map-entry encoder (ProtobufDataEncoderContext.DEFAULT_MAP_ENCODER) under the name
 * app/codec/ProtoEncoder uses: writes an entry's key as field 1 and its value as field 2, with ProtoEncoder's two
 * prebuilt descriptors.
 */
public final class MapEntryEncoder implements m6.e_2<Map.Entry<Object, Object>> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    private MapEntryEncoder() {
    }

    @Override
    public void a(Map.Entry<Object, Object> entry, Object context) throws IOException {
        m6.f_2 writer = (m6.f_2) context;
        writer.e(ProtoEncoder.STRING_DEFAULT, entry.getKey());
        writer.e(ProtoEncoder.BYTES_DEFAULT, entry.getValue());
    }
}
