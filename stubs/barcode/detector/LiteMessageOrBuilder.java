package barcode.detector;

/**
 * protobuf-lite's MessageLiteOrBuilder under the name the copies use (barcode/detector/ScanSettings): what a
 * message and its builder both answer.
 */
public interface LiteMessageOrBuilder {
    LiteMessage getDefaultInstanceForType();

    boolean isInitialized();
}
