/*
 * Abstract ASN.1 bit string stored as octets plus a count of 0 to 7 unused low bits in the last
 * octet. The constructor validates that count, and getOctets and getOctetsExact hand out the
 * bytes. asn1Equals and hashCode both ignore the unused bits, so equal values hash alike.
 * getString renders the encoding in hex, and the DER and plain forms are built from the same data
 * and pad.
 */
package app.crypto;

import java.io.IOException;
import java.util.Objects;

import strings.StringDecryptor;

public abstract class PaddedBitString
    extends Asn1Object2
    implements Asn1Object
{
    public static final char[]  HEX_DIGITS =
        {'0', '1', '2', '3', '4', '5', '6', '7',
         '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final byte[] data;

    /**
     * @param data the octets making up the bit string.
     * @param pad the number of extra 0 bits at the end of the byte array.
     */
    public PaddedBitString(byte[] data, int pad) {
        Objects.requireNonNull(data, StringDecryptor.decrypt(11902));
        // An empty bit string has no last octet to pad, so zero bytes are allowed only with pad 0.
        if ((data.length == 0) && (pad != 0)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(11903));
        }
        if (pad > 7 || pad < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(11904));
        }
        this.data = androidx.camera.core.b_2.d(data);
        this.padBits = pad;
    }

    public final int padBits;

    /**
     * Returns a copy of the octets with the pad bits of the last octet cleared.
     */
    public final byte[] getOctets() {
        byte[] bytes = data;
        int pad = padBits;
        if (bytes.length == 0) {
            return bytes;
        }
        byte[] rv = androidx.camera.core.b_2.d(bytes);
        int last = bytes.length - 1;
        // Shift binds tighter than &, so this keeps the high 8 minus pad bits; with pad 3, a last
        // byte 0xFF becomes 0xF8.
        rv[last] = (byte) (0xff << pad & rv[last]);
        return rv;
    }

    public final byte[] getOctetsExact() {
        // A nonzero pad means the last octet is only partly used, so asking for whole bytes
        // throws.
        if (padBits != 0) {
            throw new IllegalStateException(StringDecryptor.decrypt(11905));
        }
        return androidx.camera.core.b_2.d(data);
    }

    @Override
    public final boolean asn1Equals(
        Asn1Object2 o) {
        if (!(o instanceof PaddedBitString)) {
            return false;
        }

        PaddedBitString other = (PaddedBitString)o;

        if (this.padBits != other.padBits) {
            return false;
        }
        byte[] bytes = this.data;
        byte[] otherBytes = other.data;
        int last = bytes.length;
        if (last != otherBytes.length) {
            return false;
        }
        if (--last < 0) {
            return true;
        }
        for (int i = 0; i < last; i++) {
            if (bytes[i] != otherBytes[i]) {
                return false;
            }
        }
        // the pad bits of the last octet are ignored
        byte lastByte = bytes[last];
        int pad = padBits;
        return (byte) (lastByte & 0xff << pad) == (byte) (otherBytes[last] & 0xff << pad);
    }

    @Override
    public int hashCode() {
        byte[] bytes = data;
        int last = bytes.length - 1;
        if (last < 0) {
            return 1;
        }
        // The last octet is masked as in asn1Equals, so two values differing only in pad bits hash
        // the same.
        byte lastByte = (byte) (bytes[last] & 0xff << padBits);
        int hash;
        if (bytes == null) {
            hash = 0;
        } else {
            hash = last + 1;
            while (--last >= 0) {
                // Folds the octets from the second-last down to the first, starting from the
                // length; for two bytes, the seed 2 becomes 2*257 ^ bytes[0].
                hash = hash * 257 ^ bytes[last];
            }
        }
        return hash * 257 ^ lastByte ^ padBits;
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final String getString() {
        StringBuffer buf = new StringBuffer(StringDecryptor.decrypt(11906));
        byte[]         string;
        try {
            string = getEncoded();
        } catch (IOException e) {
            throw new EncodingException(StringDecryptor.decrypt(11907) + e
                .getMessage(), e, 0);
        }

        // Each encoded byte becomes two uppercase hex digits, high nibble first, so 0x3C gives
        // "3C".
        for (int i = 0; i != string.length; i++) {
            buf.append(HEX_DIGITS[(string[i] >>> 4) & 0xf]);
            buf.append(HEX_DIGITS[string[i] & 0xf]);
        }

        return buf.toString();
    }

    @Override
    public Asn1Object2 toDerObject() {
        return new DerPaddedBitString(data, padBits);
    }

    @Override
    public Asn1Object2 toPlainObject() {
        return new PlainPaddedBitString(data, padBits);
    }
}
