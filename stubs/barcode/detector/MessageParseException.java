package barcode.detector;

import java.io.IOException;

/** protobuf-lite's InvalidProtocolBufferException under the name barcode/detector/MessageSchema throws. */
public class MessageParseException extends IOException {
    public MessageParseException(Throwable cause) {
        super(cause);
    }
}
