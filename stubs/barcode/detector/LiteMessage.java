package barcode.detector;

/**
 * protobuf-lite's MessageLite under the name the copies use (MessageBuilder, Encodable): a message that
 * knows its wire size.
 */
public interface LiteMessage extends LiteMessageOrBuilder {
    int getSerializedSize();
}
