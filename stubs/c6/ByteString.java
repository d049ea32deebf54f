package c6;

/** h_2 (protobuf-javalite's ByteString) under its real name; carries a served ByteString. */
public class ByteString extends h_2 {
    public static final ByteString EMPTY = new ByteString(com.google.protobuf.ByteString.EMPTY);

    public ByteString(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
