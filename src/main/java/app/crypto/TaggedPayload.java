/*
 * An encodable pair of an int tag and a KeyPayload. parse accepts an existing instance, a
 * DataInputStream, a byte array or any other InputStream. The byte array and InputStream cases end
 * up in the DataInputStream case, which reads a 4-byte big-endian tag and then leaves the rest to
 * KeyPayload.parse. encode writes the tag and then the payload's bytes. equals and hashCode use
 * the exact class, the tag and the payload.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pairs a numeric tag with a {@link KeyPayload}; encoded as the tag followed by the payload's bytes.
 */
public final class TaggedPayload extends BaseEncodable {

    public final int tag;
    public final KeyPayload payload;

    public TaggedPayload(int tag, KeyPayload payload) {
        super(false);
        this.tag = tag;
        this.payload = payload;
    }

    public static TaggedPayload parse(Object source) throws IOException {
        if (source instanceof TaggedPayload) {
            return (TaggedPayload) source;
        }
        // DataInputStream is tested before the general InputStream case, so it is read directly
        // and not passed through StreamReader.
        if (source instanceof DataInputStream) {
            DataInputStream dis = (DataInputStream) source;
            int tag = dis.readInt();
            KeyPayload payload = KeyPayload.parse(dis);
            return new TaggedPayload(tag, payload);
        }
        if (source instanceof byte[]) {
            DataInputStream dis = null;
            try {
                dis = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                return parse(dis);
            } finally {
                // The stream is closed in finally, even when parsing throws.
                if (dis != null) {
                    dis.close();
                }
            }
        }
        if (source instanceof InputStream) {
            // The result of StreamReader.readFrom is parsed again, so it has to be one of the
            // accepted source types.
            return parse(StreamReader.readFrom((InputStream) source));
        }
        // Any other source, including null, throws IllegalArgumentException with the source
        // appended to the message.
        throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(10900) + source);
    }

    @Override
    public final byte[] encode() {
        Buffer out = new Buffer(4);
        out.writeInt(tag);
        out.writeBytes(payload.encode());
        return ((ByteArrayOutputStream) out.value).toByteArray();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so only another TaggedPayload can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TaggedPayload other = (TaggedPayload) o;
        if (tag != other.tag) {
            return false;
        }
        return payload.equals(other.payload);
    }

    @Override
    public final int hashCode() {
        int result = tag;
        // For example, tag 5 with a payload hash of 100 gives 31·5 + 100 = 255.
        return 31 * result + payload.hashCode();
    }
}
