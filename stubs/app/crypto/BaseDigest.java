package app.crypto;

import org.bouncycastle.util.Pack;

/**
 * BouncyCastle's LongDigest (the SHA-512 family's base) as Digest384 extends it, written from its
 * callers: the copy keeps the chaining value in public fields state1..state8 (bcprov's H1..H8),
 * sets them in reset() after super.reset(), pads with padFinal() (bcprov's finish()) and copies
 * with copyState (copyIn). Buffering, padding and the 80-round compression are done here.
 */
public abstract class BaseDigest implements ExtendedDigest, Memoable {

    private static final int BYTE_LENGTH = 128;

    /** The SHA-384/512 round constants (FIPS 180-4, 4.2.3). */
    static final long[] K = {
        0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
        0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
        0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
        0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
        0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
        0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
        0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
        0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
        0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
        0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
        0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
        0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
        0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
        0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
        0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
        0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
        0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
        0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
        0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
        0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L
    };

    public long state1;
    public long state2;
    public long state3;
    public long state4;
    public long state5;
    public long state6;
    public long state7;
    public long state8;

    private final byte[] wordBuffer = new byte[8];
    private int wordOffset;
    private long byteCount1;
    private long byteCount2;
    private final long[] words = new long[80];
    private int wordCount;

    protected BaseDigest() {
        reset();
    }

    protected BaseDigest(BaseDigest other) {
        copyState(other);
    }

    /** LongDigest.copyIn: takes over the other digest's whole state. */
    protected void copyState(BaseDigest other) {
        System.arraycopy(other.wordBuffer, 0, wordBuffer, 0, wordBuffer.length);
        wordOffset = other.wordOffset;
        byteCount1 = other.byteCount1;
        byteCount2 = other.byteCount2;
        state1 = other.state1;
        state2 = other.state2;
        state3 = other.state3;
        state4 = other.state4;
        state5 = other.state5;
        state6 = other.state6;
        state7 = other.state7;
        state8 = other.state8;
        System.arraycopy(other.words, 0, words, 0, words.length);
        wordCount = other.wordCount;
    }

    /** The digest's output length in bytes (Digest.getDigestSize under Digest384's name). */
    public abstract int getDigestLength();

    @Override
    public int getDigestSize() {
        return getDigestLength();
    }

    @Override
    public int getByteLength() {
        return BYTE_LENGTH;
    }

    @Override
    public void update(byte in) {
        wordBuffer[wordOffset++] = in;
        if (wordOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordOffset = 0;
        }
        byteCount1++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        while (wordOffset != 0 && len > 0) {
            update(in[inOff++]);
            len--;
        }
        while (len >= wordBuffer.length) {
            processWord(in, inOff);
            inOff += wordBuffer.length;
            len -= wordBuffer.length;
            byteCount1 += wordBuffer.length;
        }
        while (len > 0) {
            update(in[inOff++]);
            len--;
        }
    }

    /** LongDigest.finish: appends the padding and the 128-bit message length, hashes the last block. */
    public void padFinal() {
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += byteCount1 >>> 61;
            byteCount1 &= 0x1fffffffffffffffL;
        }
        long lowBitLength = byteCount1 << 3;
        long highBitLength = byteCount2;
        update((byte) 128);
        while (wordOffset != 0) {
            update((byte) 0);
        }
        if (wordCount > 14) {
            processBlock();
        }
        words[14] = highBitLength;
        words[15] = lowBitLength;
        processBlock();
    }

    /** Clears the buffered input and counts; the subclass then sets state1..state8. */
    @Override
    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        wordOffset = 0;
        java.util.Arrays.fill(wordBuffer, (byte) 0);
        wordCount = 0;
        java.util.Arrays.fill(words, 0L);
    }

    private void processWord(byte[] in, int inOff) {
        words[wordCount] = Pack.bigEndianToLong(in, inOff);
        if (++wordCount == 16) {
            processBlock();
        }
    }

    private void processBlock() {
        long[] w = words;
        for (int t = 16; t < 80; t++) {
            long x = w[t - 2];
            long y = w[t - 15];
            long s1 = Long.rotateRight(x, 19) ^ Long.rotateRight(x, 61) ^ (x >>> 6);
            long s0 = Long.rotateRight(y, 1) ^ Long.rotateRight(y, 8) ^ (y >>> 7);
            w[t] = s1 + w[t - 7] + s0 + w[t - 16];
        }
        long a = state1;
        long b = state2;
        long c = state3;
        long d = state4;
        long e = state5;
        long f = state6;
        long g = state7;
        long h = state8;
        for (int t = 0; t < 80; t++) {
            long sum1 = Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41);
            long ch = (e & f) ^ (~e & g);
            long t1 = h + sum1 + ch + K[t] + w[t];
            long sum0 = Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39);
            long maj = (a & b) ^ (a & c) ^ (b & c);
            long t2 = sum0 + maj;
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        state1 += a;
        state2 += b;
        state3 += c;
        state4 += d;
        state5 += e;
        state6 += f;
        state7 += g;
        state8 += h;
        wordCount = 0;
        java.util.Arrays.fill(w, 0, 16, 0L);
    }
}
