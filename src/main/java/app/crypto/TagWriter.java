/*
 * One class that serves as several helpers, chosen by kind: an ASN.1 tag-length-value writer over
 * an output stream, a big-endian byte buffer, a source of JCA engines bound to one provider, and
 * holders for byte rows, names, text, a transform or a curve domain. Each constructor fixes kind
 * and stores one object in payload. Every other method casts payload to the type it expects, so a
 * method only works on writers built by the matching constructor. writeObject hands an ASN.1
 * object this writer, and the object calls back into writeHeader, writeLength and the other write
 * methods.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Objects;

public class TagWriter implements AlgorithmProvider {
    /**
     * Shared by all instances, and set at most once, under the class lock in the int constructor.
     */
    public static volatile BundledProvider fallbackProvider;
    /**
     * Set once by the constructor. toString and the int constructor branch on it.
     */
    public final int kind;
    /**
     * What this holds depends on the constructor, and the methods cast it to the type they need.
     */
    public Object payload;

    /**
     * Kind 6 is a plain stream writer, and the encoding methods write straight to out.
     */
    public TagWriter(OutputStream out) {
        this.kind = 6;
        this.payload = out;
    }

    // Keeps only the names that match none of the excluded patterns.
    public String[] filterNames(String[] arr) {
        ArrayList list = new ArrayList();
        for (String original : arr) {
            boolean accept = true;
            // A name is dropped if it starts with the first pattern, contains any of the next
            // three, or equals the last.
            if (original.startsWith(StringDecoder.StringDecryptor.get(8667))
                    || original.contains(StringDecoder.StringDecryptor.get(8668))
                    || original.contains(StringDecoder.StringDecryptor.get(8669))
                    || original.contains(StringDecoder.StringDecryptor.get(8670))
                    || original.equals(StringDecoder.StringDecryptor.get(8671))) {
                accept = false;
            }
            if (accept) {
                list.add(original);
            }
        }
        String[] result = new String[list.size()];
        list.toArray(result);
        return result;
    }

    public Session newBerWriter() {
        // Mode 1 matches what forStream selects for its first format string.
        return new Session((OutputStream) this.payload, 1);
    }

    public com.ixlevan.Transformable wrapWith(com.ixlevan.Transformable target) {
        // Needs a kind-7 writer, and the target's result from applying the stored transform is
        // returned as is.
        return target.apply((com.ixlevan.Transform) this.payload);
    }

    public TagWriter(String[] names) {
        this.kind = 5;
        // Names are filtered once, here, so payload never holds an excluded name.
        this.payload = filterNames(names);
    }

    public static TagWriter forStream(OutputStream out, String format) {
        // Two format strings select a Session with mode 1 or 0, the same modes newBerWriter and
        // newDerWriter use. Any other format gives a plain kind-6 writer over the stream.
        if (format.equals(StringDecoder.StringDecryptor.get(8660))) {
            return new Session(out, 1);
        }
        return format.equals(StringDecoder.StringDecryptor.get(8661)) ? new Session(out, 0) : new TagWriter(out);
    }

    public TagWriter(byte[] bytes, String text) {
        // Needs exactly 32 bytes. It appends the text's bytes in the platform default charset and
        // keeps the result in a nested kind-9 writer, which getTrailingText later splits at offset
        // 32.
        this.kind = 2;
        int macLen = bytes.length;
        if (macLen != 32) {
            throw new IllegalArgumentException(StringConstants.lengthErrorPrefix + macLen);
        }
        byte[] textBytes = text.getBytes();
        byte[] combined = new byte[bytes.length + textBytes.length];
        System.arraycopy(bytes, 0, combined, 0, bytes.length);
        System.arraycopy(textBytes, 0, combined, bytes.length, textBytes.length);
        this.payload = new TagWriter(combined, 9);
    }

    public TagWriter(RowLayout layout, byte[][] rows) {
        // Null rows are checked first across all rows, then the row count against layout.rowCount,
        // then each row length against layout.rowLength. payload is set only if all three checks
        // pass.
        this.kind = 3;
        Objects.requireNonNull(layout, StringDecoder.StringDecryptor.get(8656));
        boolean hasNull = false;
        int i = 0;
        while (true) {
            if (i >= rows.length) {
                break;
            } else if (rows[i] == null) {
                hasNull = true;
                break;
            } else {
                i++;
            }
        }
        if (hasNull) {
            throw new NullPointerException(StringDecoder.StringDecryptor.get(8659));
        } else if (rows.length == layout.rowCount) {
            int colIdx = 0;
            while (true) {
                if (colIdx >= rows.length) {
                    this.payload = AccountUtils.cloneRows(rows);
                    return;
                } else if (rows[colIdx].length != layout.rowLength) {
                    throw new IllegalArgumentException(StringDecoder.StringDecryptor.get(8657));
                } else {
                    colIdx++;
                }
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.get(8658));
        }
    }

    // Kinds 1, 4 and 11 use no security provider; kind 4 buffers into a byte stream.
    public TagWriter(int i) {
        this.kind = i;
        if (i != 1 && i != 4 && i != 11) {
            Provider providerP;
            // The class lock makes concurrent constructors create at most one fallback
            // BundledProvider. A BundledProvider registered under the looked-up name takes
            // precedence over the fallback.
            synchronized (TagWriter.class) {
                Provider provider = Security.getProvider(StringDecoder.StringDecryptor.get(8655));
                if (provider instanceof BundledProvider) {
                    providerP = provider;
                } else if (fallbackProvider != null) {
                    providerP = fallbackProvider;
                } else {
                    providerP = new BundledProvider();
                    fallbackProvider = (BundledProvider) providerP;
                }
            }
            this.payload = providerP;
        } else if (i == 4) {
            this.payload = new ByteArrayOutputStream();
        }
    }

    @Override
    public Signature getSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str, (Provider) this.payload);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(str, (Provider) this.payload);
    }

    @Override
    public MessageDigest getMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str, (Provider) this.payload);
    }

    @Override
    public String toString() {
        // Kind 8 returns the stored text, or a fixed fallback string when it is null. Kind 9 puts
        // its byte count between two fixed strings. Every other kind uses Object.toString.
        int i = this.kind;
        if (i == 8) {
            CharSequence localObject = (CharSequence) this.payload;
            return localObject != null ? localObject.toString() : StringDecoder.StringDecryptor.get(8666);
        } else if (i != 9) {
            return super.toString();
        } else {
            return text.Concat.build(new StringBuilder().append(super.toString())
                            .append(StringDecoder.StringDecryptor.get(8664)),
                    ((byte[]) this.payload).length, StringDecoder.StringDecryptor.get(8665));
        }
    }

    public TagWriter(CharSequence sequence) {
        this.kind = 8;
        this.payload = sequence;
    }

    public TagWriter(byte[] data, int i) {
        // For kind 9 the array is stored directly. For any other kind the array is copied and
        // wrapped in a nested kind-9 writer, so payload is then a TagWriter, not bytes.
        this.kind = i;
        if (i != 9) {
            byte[] copy = new byte[data.length];
            System.arraycopy(data, 0, copy, 0, data.length);
            this.payload = new TagWriter(copy, 9);
            return;
        }
        this.payload = data;
    }

    public TagWriter(com.ixlevan.Transform transform) {
        this.kind = 7;
        this.payload = transform;
    }

    public TagWriter(CurveDomain domain) {
        // Kind 10 holds the curve domain that readPoint decodes against.
        this.kind = 10;
        this.payload = domain;
    }

    public TagWriter newDerWriter() {
        return new Session((OutputStream) this.payload, 0);
    }

    /**
     * Reads one SEC 1 point: 2 or 3 means compressed, and 4, 6 or 7 means both coordinates, with
     * coordinate size taken from the curve field size. For a 256-bit field that gives (256 + 7) /
     * 8 = 32 bytes, so 33 bytes compressed or 65 otherwise, counting the first byte.
     */
    public PointPublicKey readPoint(ByteArrayInputStream byteArrayInputStream) throws IOException {
        int first = byteArrayInputStream.read();
        // A leading 0 is rejected here. End of stream (-1) falls to the error branch, which
        // reports the byte in hex.
        if (first == 0) {
            throw new IOException(StringDecoder.StringDecryptor.get(8663));
        }
        int byteLength;
        if (first == 2 || first == 3) {
            byteLength = ((((CurveDomain) this.payload).curve.getFieldSize() + 7) / 8) + 1;
        } else if (first == 4 || first == 6 || first == 7) {
            byteLength = ((((CurveDomain) this.payload).curve.getFieldSize() + 7) / 8) * 2 + 1;
        } else {
            StringBuilder sb = new StringBuilder(StringDecoder.StringDecryptor.get(8662));
            sb.append(Integer.toString(first, 16));
            throw new IOException(sb.toString());
        }
        byte[] encoded = new byte[byteLength];
        encoded[0] = (byte) first;
        // The rest of the point is read after the prefix byte already placed at index 0.
        StreamUtils.readFully(byteArrayInputStream, encoded, 1, encoded.length - 1);
        return new PointPublicKey(((CurveDomain) this.payload).curve.decodePoint(encoded), (CurveDomain) this.payload);
    }

    /**
     * Writes big-endian, high byte first, so 0x01020304 becomes 01 02 03 04. Needs the kind-4
     * ByteArrayOutputStream payload.
     */
    public TagWriter writeInt(int i) {
        ((ByteArrayOutputStream) this.payload).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) this.payload).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) this.payload).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) this.payload).write((byte) i);
        return this;
    }

    public TagWriter writeEncodable(ByteEncodable encodable) {
        // Any failure is rethrown unchecked with the same message, so callers need no
        // checked-exception handling.
        try {
            ((ByteArrayOutputStream) this.payload).write(encodable.encode());
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public TagWriter writeBytes(byte[] data) {
        // Writes the raw array with no length prefix, so the reader must know the size in advance,
        // as PublicKeyBlob.parse does.
        try {
            ((ByteArrayOutputStream) this.payload).write(data);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Returns the text stored after the first 32 bytes, if any.
    public String getTrailingText() {
        // Works only on kind 2. For example, a 35-byte array gives defaultLen 3, and bytes 32 to
        // 34 are decoded with the platform default charset.
        TagWriter inner = (TagWriter) this.payload;
        if (((byte[]) (((TagWriter) this.payload)).payload).length > 32) {
            byte[] data = (byte[]) inner.payload;
            int defaultLen = ((byte[]) (((TagWriter) this.payload)).payload).length - 32;
            byte[] words = new byte[defaultLen];
            System.arraycopy(data, 32, words, 0, defaultLen);
            return new String(words);
        }
        return null;
    }

    // Short form below 128, otherwise a count byte followed by the big-endian length.
    public void writeLength(int i) throws IOException {
        // For example, 127 is written as 7F, and 300 takes two bytes, so it is written as 82 01
        // 2C. Like the other write methods, this needs an OutputStream payload.
        if (i > 127) {
            int size = 1;
            int i2 = i;
            while (true) {
                i2 >>>= 8;
                if (i2 == 0) {
                    break;
                }
                size++;
            }
            ((OutputStream) this.payload).write((byte) (size | 128));
            for (int j = (size - 1) * 8; j >= 0; j -= 8) {
                ((OutputStream) this.payload).write((byte) (i >> j));
            }
            return;
        }
        ((OutputStream) this.payload).write((byte) i);
    }

    public void writeObject(Asn1Object2 asn1Object, boolean withTag) throws IOException {
        // The object chooses which write methods to call, and withTag false asks for the contents
        // without the leading tag bytes.
        asn1Object.encodeTo(this, withTag);
    }

    public void writeElements(Enumeration enumeration) throws IOException {
        // Every element is written with its tag.
        while (enumeration.hasMoreElements()) {
            writeObject(((Asn1Holder) enumeration.nextElement()).toAsn1Object(), true);
        }
    }

    public void writeTagged(boolean withTag, byte defaultLen, byte[] body) throws IOException {
        // Writes tag 3, the ASN.1 BIT STRING tag. The length counts the defaultLen byte written
        // before the body, so a 4-byte body is written with length 5.
        if (withTag) {
            ((OutputStream) this.payload).write(3);
        }
        writeLength(body.length + 1);
        ((OutputStream) this.payload).write(defaultLen);
        ((OutputStream) this.payload).write(body, 0, body.length);
    }

    // Tag numbers of 31 and above use the multi-byte form.
    public void writeHeader(boolean withTag, int width, int defaultLen) throws IOException {
        // For example, tag 40 is written as width|31 followed by 28 (hex), and tag 200 as width|31
        // followed by 81 48. Only the last of the base-128 bytes has its high bit clear.
        if (!withTag) {
            return;
        }
        if (defaultLen >= 31) {
            ((OutputStream) this.payload).write(width | 31);
            if (defaultLen < 128) {
                ((OutputStream) this.payload).write(defaultLen);
                return;
            }
            byte[] buf = new byte[5];
            int pos = 4;
            buf[4] = (byte) (defaultLen & 127);
            do {
                defaultLen >>= 7;
                pos--;
                buf[pos] = (byte) ((defaultLen & 127) | 128);
            } while (defaultLen > 127);
            ((OutputStream) this.payload).write(buf, pos, 5 - pos);
            return;
        }
        ((OutputStream) this.payload).write(width | defaultLen);
    }

    public void writePrimitive(boolean withTag, int width, int defaultLen, byte[] body) throws IOException {
        // With withTag true, width 0, tag 4 and a 3-byte body, this writes 04 03 and then the
        // three bytes.
        writeHeader(withTag, width, defaultLen);
        writeLength(body.length);
        ((OutputStream) this.payload).write(body, 0, body.length);
    }

    public void writeOctets(boolean withTag, int defaultLen, byte[] body) throws IOException {
        // The tag is a single raw byte here, with no multi-byte form as in writeHeader.
        if (withTag) {
            ((OutputStream) this.payload).write(defaultLen);
        }
        writeLength(body.length);
        ((OutputStream) this.payload).write(body, 0, body.length);
    }

    // Indefinite length, closed by two end-of-contents bytes.
    public void writeConstructed(boolean withTag, int size, Asn1Holder[] elems) throws IOException {
        // size is written as the raw tag byte, and each element is written with its own tag
        // through writeObject.
        if (withTag) {
            ((OutputStream) this.payload).write(size);
        }
        ((OutputStream) this.payload).write(128);
        for (Asn1Holder elem : elems) {
            writeObject(elem.toAsn1Object(), true);
        }
        ((OutputStream) this.payload).write(0);
        ((OutputStream) this.payload).write(0);
    }
}
