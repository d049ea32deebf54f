/*
 * Public key value made of a parameter set and two byte arrays, with a binary round trip. encode
 * writes the parameter set id as a 4-byte big-endian int followed by both arrays, with no length
 * prefixes. parse reads the same layout back, taking 32 bytes for the first array and 32 bytes per
 * parameter-set count for the second. equals and hashCode compare the type and the contents of
 * both arrays.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

public final class PublicKeyBlob implements ByteEncodable {
    public final ParameterSet type;
    public final byte[] first;
    public final byte[] second;

    public PublicKeyBlob(ParameterSet parameterSet, byte[] head, byte[] body) {
        this.type = parameterSet;
        this.first = head;
        this.second = body;
    }

    @Override
    public final byte[] encode() {
        // Kind 4 gives a TagWriter backed by a ByteArrayOutputStream, which writeInt, writeBytes
        // and the cast in the return all need.
        TagWriter writer = new TagWriter(4);
        writer.writeInt(this.type.id);
        writer.writeBytes(this.first);
        writer.writeBytes(this.second);
        return ((ByteArrayOutputStream) writer.payload).toByteArray();
    }

    /**
     * Accepts an existing blob, a DataInputStream, a byte array or any other InputStream, and
     * anything else gives an IllegalArgumentException that names the object. The loop turns a
     * plain stream into bytes and tries again, and a byte array is wrapped in a DataInputStream
     * and parsed recursively.
     */
    public static PublicKeyBlob parse(Object obj) throws IOException {
        while (true) {
            if (obj instanceof PublicKeyBlob) {
                return (PublicKeyBlob) obj;
            }
            if (obj instanceof DataInputStream) {
                DataInputStream stream = (DataInputStream) obj;
                ParameterSet parameterSet = ParameterSet.forId(stream.readInt());
                // If forId yields null, requireNonNull throws before any key bytes are read.
                Objects.requireNonNull(parameterSet);
                byte[] head = new byte[32];
                stream.readFully(head);
                // For example, a parameter set with count 2 reads 64 bytes here, so a full record
                // is 4 + 32 + 64 = 100 bytes. readFully throws EOFException if the input is
                // shorter.
                byte[] body = new byte[(parameterSet.count * 32)];
                stream.readFully(body);
                return new PublicKeyBlob(parameterSet, head, body);
            } else if (obj instanceof byte[]) {
                byte[] payload2 = (byte[]) obj;
                DataInputStream dis = null;
                PublicKeyBlob blob;
                // The wrapping stream is closed whether parsing fails or succeeds, and a failure
                // is rethrown unchanged.
                try {
                    dis = new DataInputStream(new ByteArrayInputStream(payload2));
                    blob = parse(dis);
                } catch (Throwable th) {
                    if (dis != null) {
                        dis.close();
                    }
                    throw th;
                }
                dis.close();
                return blob;
            } else if (obj instanceof InputStream) {
                obj = StreamUtils.readAll((InputStream) obj);
            } else {
                String str = StringDecoder.StringDecryptor.get(9893);
                StringBuilder sb = new StringBuilder(str);
                sb.append(obj);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly the same class, and a null type only equals another null type.
        if (!(obj == null || PublicKeyBlob.class != obj.getClass())) {
            PublicKeyBlob other = (PublicKeyBlob) obj;
            ParameterSet ownType = this.type;
            if (ownType != null ? !ownType.equals(other.type) : other.type != null) {
                return false;
            }
            if (!Arrays.equals(this.first, other.first)) {
                return false;
            }
            return Arrays.equals(this.second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ParameterSet ownType = this.type;
        // Combines the type hash and both array hashes with the multiplier 31, so the result stays
        // consistent with equals.
        return (((((ownType != null ? ownType.hashCode() : 0) * 31) + Arrays.hashCode(this.first)) * 31) + Arrays.hashCode(this.second));
    }
}
