package barcode.detector;

/**
 * protobuf-lite's RawMessageInfo under the name the copies in proto/settings use: a message's default
 * instance with its info string and its field objects (field names, message classes, enum verifiers).
 */
public class SchemaInfo {
    public final ExtractionStatusStore<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(ExtractionStatusStore<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
