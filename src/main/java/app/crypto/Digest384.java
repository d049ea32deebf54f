/*
 * A fixed-length digest built on BaseDigest. reset loads eight 64-bit starting state words,
 * padFinal completes the pending input, and doFinal writes a 48-byte result and resets for reuse.
 * copy and copyFrom duplicate or restore the running state through the copy constructor and
 * copyState.
 */
package app.crypto;

public final class Digest384 extends BaseDigest {

    public Digest384() {
    }

    public Digest384(Digest384 digest384) {
        super(digest384);
    }

    @Override
    public final String getAlgorithmName() {
        return StringDecoder.StringDecryptor.decrypt(1179);
    }

    @Override
    public final int getDigestLength() {
        return 48;
    }

    /**
     * Calls super.reset first, then overwrites all eight state words with this digest's fixed
     * starting values.
     */
    @Override
    public final void reset() {
        super.reset();
        this.state1 = -3766243637369397544L;
        this.state2 = 7105036623409894663L;
        this.state3 = -7973340178411365097L;
        this.state4 = 1526699215303891257L;
        this.state5 = 7436329637833083697L;
        this.state6 = -8163818279084223215L;
        this.state7 = -2662702644619276377L;
        this.state8 = 5167115440072839076L;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // Each state word is written high 32 bits first, then low 32 bits, at 8 bytes per word.
        // Only state1 to state6 are output, so 6 × 8 = 48 bytes, and out needs 48 bytes free from
        // outOff. Because reset follows, a second doFinal starts from a fresh state.
        padFinal();
        BigIntMath.packInt((int) (this.state1 >>> 32), out, outOff);
        BigIntMath.packInt((int) this.state1, out, outOff + 4);
        BigIntMath.packInt((int) (this.state2 >>> 32), out, outOff + 8);
        BigIntMath.packInt((int) this.state2, out, outOff + 12);
        BigIntMath.packInt((int) (this.state3 >>> 32), out, outOff + 16);
        BigIntMath.packInt((int) this.state3, out, outOff + 20);
        BigIntMath.packInt((int) (this.state4 >>> 32), out, outOff + 24);
        BigIntMath.packInt((int) this.state4, out, outOff + 28);
        BigIntMath.packInt((int) (this.state5 >>> 32), out, outOff + 32);
        BigIntMath.packInt((int) this.state5, out, outOff + 36);
        BigIntMath.packInt((int) (this.state6 >>> 32), out, outOff + 40);
        BigIntMath.packInt((int) this.state6, out, outOff + 44);
        reset();
        return 48;
    }

    @Override
    public final Memoable copy() {
        return new Digest384(this);
    }

    /**
     * Throws ClassCastException if memoable is not a Digest384.
     */
    @Override
    public final void copyFrom(Memoable memoable) {
        copyState((Digest384) memoable);
    }
}
