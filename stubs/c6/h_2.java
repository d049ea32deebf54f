package c6;

/**
 * protobuf-javalite's ByteString under its minified name (S = EMPTY). The served class can't be extended outside its
 * package, so this one carries a served ByteString, which x_2's parseFrom hands on.
 */
public class h_2 {
    public static final h_2 S = new h_2(com.google.protobuf.ByteString.EMPTY);

    public final com.google.protobuf.ByteString bytes;

    public h_2(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }
}
