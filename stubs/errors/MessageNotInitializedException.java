package errors;

/**
 * protobuf-lite's UninitializedMessageException under the name barcode/detector/MessageBuilder throws when
 * build() meets a message that is not initialized; carries the copy's code.
 */
public class MessageNotInitializedException extends RuntimeException {
    public final int code;

    public MessageNotInitializedException(int code) {
        this.code = code;
    }
}
