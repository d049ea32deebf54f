package barcode.detector;

/**
 * protobuf-lite's MessageLiteOrBuilder under the second name the copies in proto/settings give it; the same
 * thing as {@link LiteMessageOrBuilder}.
 */
public interface MessageAccessor extends LiteMessageOrBuilder {
}
