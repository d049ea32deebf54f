package app.crypto;

import java.io.ByteArrayOutputStream;

import com.ixlevan.FieldElement;

import org.bouncycastle.util.Pack;

/**
 * R8-merged class of the copies, its content in {@code value}: (a) BouncyCastle's ScaleXPointMap,
 * the point map of LatticeReducer (value: the scale); (b) a stored value of SharedPrefsStore
 * ({@code new Buffer(bytes, 9)}; value: the bytes or text); (c) the LMS Composer of TaggedPayload
 * ({@code new Buffer(4)}, writeInt, writeBytes; value: the ByteArrayOutputStream written to).
 */
public final class Buffer {

    public Object value;
    /** The number the copies pass with a stored value or a composer (R8's tag for the role). */
    public int kind;

    public Buffer(FieldElement scale) {
        this.value = scale;
    }

    public Buffer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Buffer(int kind) {
        this.value = new ByteArrayOutputStream();
        this.kind = kind;
    }

    /** Composer.u32str: appends n as four big-endian bytes. */
    public Buffer writeInt(int n) {
        ((ByteArrayOutputStream) value).write(Pack.intToBigEndian(n), 0, 4);
        return this;
    }

    /** Composer.bytes: appends the bytes. */
    public Buffer writeBytes(byte[] bytes) {
        ((ByteArrayOutputStream) value).write(bytes, 0, bytes.length);
        return this;
    }
}
