package app.payload;

/**
 * Stand-in for datatransport's TransportFactory under the name app/util/BytesSupplier calls, written from it:
 * load gives the transport for a log name, payload type, encoding (Tag) and payload transformer (Converter).
 */
public interface Store {
    Object load(String name, Class<?> payloadType, Tag encoding, Converter transformer);
}
