package protobuf;

/** protobuf-javalite's ByteString under a third name: c6.ByteString. */
public class ByteString extends c6.ByteString {
    public static final ByteString EMPTY = new ByteString(com.google.protobuf.ByteString.EMPTY);

    public ByteString(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
