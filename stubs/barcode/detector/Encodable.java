package barcode.detector;

/**
 * protobuf-lite's AbstractMessageLite.Builder under the name the copies use (the base of MessageBuilder):
 * a cloneable builder that builds a partial message and knows its message's default instance.
 */
public abstract class Encodable<MessageType, BuilderType> implements Cloneable {

    public abstract LiteMessage buildPartialMessage();

    public abstract LiteMessage getDefaultInstanceForType();
}
