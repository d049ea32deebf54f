package barcode.detector;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;

/**
 * protobuf-lite's ByteString under the name the copies use (FieldType, BarcodeServiceStub); holds a
 * ByteString of the served protobuf-javalite and hands each call on to it.
 */
public final class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(ByteString.EMPTY);

    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteBlock readFrom(InputStream stream) throws IOException {
        return new ByteBlock(ByteString.readFrom(stream));
    }

    public static ByteBlock copyFrom(byte[] data) {
        return new ByteBlock(ByteString.copyFrom(data));
    }

    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    public int size() {
        return bytes.size();
    }

    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        bytes.copyTo(target, sourceOffset, targetOffset, length);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /**
     * Compares contents as ByteString does, but only against another ByteBlock. toString is not
     * overridden, so it prints Object's form instead of ByteString's size and contents.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBlock && bytes.equals(((ByteBlock) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
