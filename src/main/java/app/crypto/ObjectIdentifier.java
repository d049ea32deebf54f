/*
 * Represents a dotted-decimal object identifier, validated from text or decoded from base-128
 * content bytes. The encoded content bytes are produced lazily and cached. Construction fixes
 * identifier, and getEncodedBytes fills encodedContents on first use through writeEncoding.
 * encode, encodedLength and intern all read the encoding through getEncodedBytes. intern keys a
 * process-wide concurrent cache by encoding so that equal identifiers can share one instance,
 * while hashing and equality go by the dotted string.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import text.PathBuilder;

public final class ObjectIdentifier
        extends Primitive {
    /**
     * Shared across threads and keyed by CacheKey over the encoded bytes. Each value is the first
     * instance stored for its encoding, and no code here removes entries.
     */
    public static final ConcurrentHashMap internCache = new ConcurrentHashMap();
    /**
     * Null until getEncodedBytes computes it, except that the byte-array constructor sets it
     * directly.
     */
    public byte[] encodedContents;
    public final String identifier;

    public ObjectIdentifier(String oid) {
        // The text must have at least three characters and a first arc of 0, 1 or 2 followed by a
        // dot, with valid arcs after that. For example "1.2.840" passes, while "3.1" and "1.02"
        // throw. The second arc is not compared with 40, so "1.50" is accepted, and only the text
        // is stored.
        Objects.requireNonNull(oid, StringDecoder.StringDecryptor.decrypt(1249));
        int length = oid.length();
        boolean valid = false;
        if (length >= 3 && oid.charAt(1) == '.') {
            char firstArc = oid.charAt(0);
            if (firstArc >= '0' && firstArc <= '2' && isValidSuffix(oid, 2)) {
                valid = true;
            }
        }
        if (valid) {
            this.identifier = oid;
            return;
        }
        throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(1250) + oid + StringDecoder.StringDecryptor.decrypt(1251));
    }

    public ObjectIdentifier(ObjectIdentifier objectIdentifier, String suffix) {
        // Joins the parent's dotted string and suffix with a separator. The suffix must pass the
        // same arc checks from its start, so "5.6" is accepted and "" or ".5" are rejected.
        if (isValidSuffix(suffix, 0)) {
            this.identifier = PathBuilder.join(new StringBuilder(), objectIdentifier.identifier, StringDecoder.StringDecryptor.decrypt(1246), suffix);
            return;
        }
        throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(1247) + suffix + StringDecoder.StringDecryptor.decrypt(1248));
    }

    // Decodes base-128 sub-identifiers; the first one holds the first two arcs.
    public ObjectIdentifier(byte[] contents) {
        StringBuffer stringBuffer = new StringBuffer();
        long value = 0;
        BigInteger bigValue = null;
        int atFirst = 1;
        // value accumulates the current sub-identifier, and atFirst stays 1 until the first
        // complete sub-identifier has been split into two arcs.
        for (int index = 0; index != contents.length; index++) {
            int octet = contents[index] & 255;
            // The limit is 2^56 - 128, so next stays below 2^56 and next << 7 still fits in a
            // long. Past it, a further shift could overflow, and accumulation moves to BigInteger.
            if (value <= 72057594037927808L) {
                long next = value + ((long) (octet & 127));
                // A clear top bit ends a sub-identifier. For the first one, below 40 gives arc 0,
                // below 80 gives arc 1, and anything else gives arc 2 minus 80. For example, 0x2A
                // = 42 yields "1.2".
                if ((octet & 128) == 0) {
                    if (atFirst != 0) {
                        if (next < 40L) {
                            stringBuffer.append('0');
                        } else if (next < 80) {
                            stringBuffer.append('1');
                            next -= 40;
                        } else {
                            stringBuffer.append('2');
                            next -= 80;
                        }
                        atFirst = 0;
                    }
                    stringBuffer.append('.');
                    stringBuffer.append(next);
                    value = 0;
                } else {
                    // Top bit set means more octets follow, so the value shifts left seven bits to
                    // make room for the next group.
                    value = next << 7;
                }
            } else {
                // Too large for a long: continue in a BigInteger.
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }
                // OR acts as addition here because the previous shift left the low seven bits
                // zero.
                BigInteger next = bigValue.or(BigInteger.valueOf((long) (octet & 127)));
                if ((octet & 128) == 0) {
                    // A first sub-identifier this large always exceeds 80, so arc 2 is the only
                    // possible case.
                    if (atFirst != 0) {
                        stringBuffer.append('2');
                        next = next.subtract(BigInteger.valueOf(80L));
                        atFirst = 0;
                    }
                    stringBuffer.append('.');
                    stringBuffer.append(next);
                    value = 0;
                    bigValue = null;
                } else {
                    bigValue = next.shiftLeft(7);
                }
            }
        }
        this.identifier = stringBuffer.toString();
        this.encodedContents = androidx.camera.core.b_2.d(contents);
    }

    /**
     * Returns the argument itself, or its primitive form when that is an ObjectIdentifier. Null
     * input gives null, and any other type throws with its class name.
     */
    public static ObjectIdentifier getInstance(Encodable encodable) {
        if (encodable != null) {
            if (encodable instanceof ObjectIdentifier) {
                return (ObjectIdentifier) encodable;
            }
            Primitive asn1Object = encodable.toAsn1Object();
            if (asn1Object instanceof ObjectIdentifier) {
                return (ObjectIdentifier) asn1Object;
            }
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(1252) + encodable.getClass().getName());
        }
        return null;
    }

    public static void writeBigSubIdentifier(ByteArrayOutputStream byteArrayOutputStream, BigInteger bigInteger) {
        // Writes bigInteger as big-endian seven-bit groups, and zero becomes a single 0 byte.
        // byteCount is the bit length divided by 7 and rounded up, so 64 bits need (64 + 6) / 7 =
        // 10 bytes.
        int byteCount = (bigInteger.bitLength() + 6) / 7;
        if (byteCount == 0) {
            byteArrayOutputStream.write(0);
            return;
        }
        byte[] bytes = new byte[byteCount];
        for (int index = byteCount - 1; index >= 0; index--) {
            bytes[index] = (byte) ((bigInteger.intValue() & 127) | 128);
            bigInteger = bigInteger.shiftRight(7);
        }
        // Clears the continuation bit that the loop set on every byte, so that only the last byte
        // ends the sub-identifier.
        bytes[byteCount - 1] = (byte) (bytes[byteCount - 1] & Byte.MAX_VALUE);
        byteArrayOutputStream.write(bytes, 0, bytes.length);
    }

    // Checks the dotted arcs from start on: digits only, no empty arc, no leading zero.
    public static boolean isValidSuffix(String oid, int start) {
        int digitCount = 0;
        int index = oid.length();
        // Scanning right to left means that at each dot, digitCount is the length of the arc just
        // after it and index + 1 is that arc's first character.
        while (--index >= start) {
            char c = oid.charAt(index);
            if (c == '.') {
                if (digitCount == 0 || (digitCount > 1 && oid.charAt(index + 1) == '0')) {
                    return false;
                }
                digitCount = 0;
            } else if ('0' <= c && c <= '9') {
                digitCount++;
            } else {
                return false;
            }
        }
        // Applies the same checks to the leftmost arc, which has no dot before it in range. An
        // empty range returns false.
        return digitCount != 0 && (digitCount <= 1 || oid.charAt(index + 1) != '0');
    }

    public static void writeSubIdentifier(ByteArrayOutputStream byteArrayOutputStream, long value) {
        // Fills the tail of a 9-byte buffer with big-endian seven-bit groups, setting the
        // continuation bit on every byte except the last. For example, 840 becomes 0x86 0x48. Nine
        // bytes hold 63 bits, and callers pass at most 18 digits, which stays below 2^63.
        byte[] bytes = new byte[9];
        int position = 8;
        bytes[8] = (byte) (value & 127);
        while (value >= 128) {
            position--;
            value >>= 7;
            bytes[position] = (byte) ((value & 127) | 128);
        }
        byteArrayOutputStream.write(bytes, position, 9 - position);
    }

    /**
     * Splits the identifier at dots and writes the first two arcs as first * 40 + second, then
     * each later arc in turn. For example, "1.2.840" writes 42, then 840. Arcs longer than 18
     * digits go through BigInteger because they may not fit in a long.
     */
    public final void writeEncoding(ByteArrayOutputStream stream) {
        String firstArc;
        String secondArc;
        String oid = this.identifier;
        int next;
        // 46 is the '.' character.
        int dot = oid.indexOf(46, 0);
        if (dot == -1) {
            firstArc = oid.substring(0);
            next = -1;
        } else {
            firstArc = oid.substring(0, dot);
            next = dot + 1;
        }
        int first = Integer.parseInt(firstArc) * 40;
        if (next == -1) {
            secondArc = null;
        } else {
            int secondDot = oid.indexOf(46, next);
            if (secondDot == -1) {
                secondArc = oid.substring(next);
                next = -1;
            } else {
                secondArc = oid.substring(next, secondDot);
                next = secondDot + 1;
            }
        }
        // The first two arcs share one sub-identifier.
        if (secondArc.length() <= 18) {
            writeSubIdentifier(stream, first + Long.parseLong(secondArc));
        } else {
            writeBigSubIdentifier(stream, new BigInteger(secondArc).add(BigInteger.valueOf(first)));
        }
        while (next != -1) {
            String arc;
            if (next == -1) {
                arc = null;
            } else {
                int nextDot = oid.indexOf(46, next);
                if (nextDot == -1) {
                    arc = oid.substring(next);
                    next = -1;
                } else {
                    arc = oid.substring(next, nextDot);
                    next = nextDot + 1;
                }
            }
            if (arc.length() <= 18) {
                writeSubIdentifier(stream, Long.parseLong(arc));
            } else {
                writeBigSubIdentifier(stream, new BigInteger(arc));
            }
        }
    }

    public final ObjectIdentifier intern() {
        // Returns the instance already cached for this encoding, or caches this one. putIfAbsent
        // settles races: when two threads intern the same encoding, both get whichever instance
        // was stored first.
        CacheKey cacheKey = new CacheKey(getEncodedBytes());
        ConcurrentHashMap concurrentHashMap = internCache;
        ObjectIdentifier objectIdentifier = (ObjectIdentifier) concurrentHashMap.get(cacheKey);
        if (objectIdentifier == null) {
            objectIdentifier = (ObjectIdentifier) concurrentHashMap.putIfAbsent(cacheKey, this);
            if (objectIdentifier == null) {
                return this;
            }
        }
        return objectIdentifier;
    }

    /**
     * Synchronized so the lazy encoding is computed and stored once per instance. It returns the
     * cached array itself, so callers must not modify it.
     */
    public final synchronized byte[] getEncodedBytes() {
        if (this.encodedContents == null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            writeEncoding(byteArrayOutputStream);
            this.encodedContents = byteArrayOutputStream.toByteArray();
        }
        return this.encodedContents;
    }

    /**
     * Hashes the dotted string, which matches asn1Equals comparing identifiers by string.
     */
    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return this.identifier;
    }

    @Override
    public final boolean asn1Equals(Primitive primitive) {
        if (primitive == this) {
            return true;
        }
        if (!(primitive instanceof ObjectIdentifier)) {
            return false;
        }
        return this.identifier.equals(((ObjectIdentifier) primitive).identifier);
    }

    @Override
    public final void encode(AsnEncoder asnEncoder, boolean withTag)
            throws IOException {
        // Writes tag 6 only when withTag is set, then the length, then the content bytes.
        byte[] encodedBytes = getEncodedBytes();
        if (withTag) {
            ((OutputStream) asnEncoder.payload).write(6);
        }
        asnEncoder.writeLength(encodedBytes.length);
        int length = encodedBytes.length;
        ((OutputStream) asnEncoder.payload).write(encodedBytes, 0, length);
    }

    @Override
    public final int encodedLength() {
        // Counts one tag byte, plus StreamUtil.unsignedByteCount of the content length for the
        // length field, plus the contents.
        int length = getEncodedBytes().length;
        return StreamUtil.unsignedByteCount(length) + 1 + length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * A cache key that compares encoded bytes by content, because arrays compare by identity. The
     * hash is taken once at construction, so the array must not change afterwards.
     */
    public static final class CacheKey {
        public final int hash;
        public final byte[] contents;

        public CacheKey(byte[] contents) {
            this.hash = androidx.camera.core.b_2.j(contents);
            this.contents = contents;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof CacheKey) {
                return Arrays.equals(this.contents, ((CacheKey) obj).contents);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }
    }
}
