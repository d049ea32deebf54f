package errors;

/**
 * protobuf-lite's UninitializedMessageException under the name barcode/detector/MessageBuilder throws when
 * build() meets a message that is not initialized (the copy names no missing fields); carries the copy's code.
 */
public class MessageNotInitializedException extends com.google.protobuf.UninitializedMessageException {
    public final int code;

    public MessageNotInitializedException(int code) {
        super(java.util.Collections.<String>emptyList());
        this.code = code;
    }
}
