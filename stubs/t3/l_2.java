package t3;

import java.io.OutputStream;

/**
 * firebase-encoders-proto's LengthCountingOutputStream (package-private in the library) under its minified name,
 * as app/codec/ProtoEncoder uses it: counts the bytes written to it, e() is the count. The constructor's int is
 * the R8 merge tag of the minified class (ProtoEncoder passes 1); nothing reads it.
 */
public final class l_2 extends OutputStream {
    private long length;

    public l_2(int kind) {
    }

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b) {
        length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        length += len;
    }

    public long e() {
        return length;
    }
}
