package barcode.detector;

/** protobuf-lite's RawMessageInfo under the second name barcode/detector/ScanSettings gives it. */
public class MessageLayout extends SchemaInfo {
    public MessageLayout(ExtractionStatusStore<?, ?> defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
