package app.crypto;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The static helpers of BouncyCastle's ASN1InputStream that the parser copy (Asn1InputStream) calls:
 * tag number, length octets, and the primitive for a definite-length universal tag.
 */
public final class Asn1Decoding {

    public static int readTagNumber(InputStream in, int tag) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            int b = in.read();
            if (b < 31) {
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                throw new IOException("corrupted stream - high tag number < 31 found");
            }
            tagNo = b & 0x7f;
            if (tagNo == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while ((b & 0x80) != 0) {
                if ((tagNo >>> 24) != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNo <<= 7;
                b = in.read();
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                tagNo |= b & 0x7f;
            }
        }
        return tagNo;
    }

    /**
     * The length, or -1 for the indefinite form. Lengths at or beyond limit are rejected unless the
     * object is read as a stream (parsing).
     */
    public static int readLength(InputStream in, int limit, boolean parsing) throws IOException {
        int length = in.read();
        if ((length >>> 7) == 0) {
            return length;
        }
        if (length == 0x80) {
            return -1;
        }
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0xff) {
            throw new IOException("invalid long form definite-length 0xFF");
        }
        int octetsCount = length & 0x7f;
        length = 0;
        for (int i = 0; i < octetsCount; i++) {
            int octet = in.read();
            if (octet < 0) {
                throw new EOFException("EOF found reading length");
            }
            if ((length >>> 23) != 0) {
                throw new IOException("long form definite-length more than 31 bits");
            }
            length = (length << 8) + octet;
        }
        if (length >= limit && !parsing) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        return length;
    }

    /**
     * The primitive of a definite-length universal tag. Short contents of BOOLEAN and OBJECT IDENTIFIER are
     * read into the reusable buffers of cache (one per length).
     */
    public static Asn1Object2 createPrimitive(int tagNo, FixedLengthInputStream in, byte[][] cache) throws IOException {
        switch (tagNo) {
            case 1: {
                byte[] contents = readBuffered(in, cache);
                if (contents.length != 1) {
                    throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
                }
                return new Asn1Boolean(contents[0] != 0);
            }
            case 2:
                return new Asn1Integer(in.readRemaining());
            case 3: {
                byte[] contents = in.readRemaining();
                if (contents.length < 1) {
                    throw new IllegalArgumentException("truncated BIT STRING detected");
                }
                // The first contents octet passes through as the pad-bit count without a check
                // here, while BouncyCastle throws IllegalArgumentException when that count is
                // above 7, or when pad bits are given with no data octet.
                byte[] data = new byte[contents.length - 1];
                System.arraycopy(contents, 1, data, 0, data.length);
                return new PlainPaddedBitString(data, contents[0]);
            }
            case 4:
                return new DerOctets(in.readRemaining());
            case 5:
                if (in.readRemaining().length != 0) {
                    throw new IllegalArgumentException("malformed NULL encoding encountered");
                }
                return ParamsSource.INSTANCE;
            case 6:
                return new ObjectIdentifier(readBuffered(in, cache));
            // Any universal tag other than 1 to 6 ends here with an IOException. BouncyCastle's
            // ASN1InputStream instead decodes more tags into their own primitives, such as
            // ENUMERATED, REAL, the string types, UTCTime and GeneralizedTime.
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    private static byte[] readBuffered(FixedLengthInputStream in, byte[][] cache) throws IOException {
        int length = in.remaining;
        if (length >= cache.length) {
            return in.readRemaining();
        }
        byte[] buffer = cache[length];
        if (buffer == null) {
            buffer = cache[length] = new byte[length];
        }
        if (length > 0 && StreamReader.readFully(in, buffer, 0, length) != length) {
            throw new EOFException("DEF length " + in.length + " object truncated by " + in.remaining);
        }
        return buffer;
    }
}
