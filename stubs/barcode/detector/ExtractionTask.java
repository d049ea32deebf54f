package barcode.detector;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * protobuf-lite's Reader under the name barcode/detector/MessageSchema takes: reads wire-format fields
 * from a byte range through the served protobuf-javalite CodedInputStream.
 */
public final class ExtractionTask {
    private final CodedInputStream input;

    public ExtractionTask(byte[] data, int offset, int length) {
        this.input = CodedInputStream.newInstance(data, offset, length);
    }

    public boolean isAtEnd() throws IOException {
        return input.isAtEnd();
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public long readVarint() throws IOException {
        return input.readRawVarint64();
    }

    public int readFixed32() throws IOException {
        return input.readRawLittleEndian32();
    }

    public long readFixed64() throws IOException {
        return input.readRawLittleEndian64();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public byte[] readBytes() throws IOException {
        return input.readByteArray();
    }

    public void skipField(int tag) throws IOException {
        input.skipField(tag);
    }
}
