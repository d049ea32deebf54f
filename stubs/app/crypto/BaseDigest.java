package app.crypto;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.digests.LongDigest;

/**
 * BouncyCastle's LongDigest (the SHA-512 family's base) as Digest384 extends it: the copy keeps the chaining value in
 * public fields state1..state8 (bcprov's H1..H8), sets them in reset() after super.reset(), pads with padFinal()
 * (bcprov's finish()) and copies with copyState (copyIn). Buffering, padding and the compression are bcprov's; the
 * chaining value goes over to H1..H8 around each block.
 */
public abstract class BaseDigest extends LongDigest implements ExtendedDigest, Memoable {
    public long state1;
    public long state2;
    public long state3;
    public long state4;
    public long state5;
    public long state6;
    public long state7;
    public long state8;

    protected BaseDigest() {
    }

    protected BaseDigest(BaseDigest other) {
        super(other);
        copyState(other);
    }

    /** LongDigest.copyIn: takes over the other digest's whole state. */
    protected void copyState(BaseDigest other) {
        copyIn(other);
        state1 = other.state1;
        state2 = other.state2;
        state3 = other.state3;
        state4 = other.state4;
        state5 = other.state5;
        state6 = other.state6;
        state7 = other.state7;
        state8 = other.state8;
    }

    /** The digest's output length in bytes (Digest.getDigestSize under Digest384's name). */
    public abstract int getDigestLength();

    @Override
    public int getDigestSize() {
        return getDigestLength();
    }

    /** LongDigest.finish: appends the padding and the 128-bit message length, hashes the last block. */
    public void padFinal() {
        finish();
    }

    @Override
    protected void processBlock() {
        toH();
        super.processBlock();
        state1 = H1;
        state2 = H2;
        state3 = H3;
        state4 = H4;
        state5 = H5;
        state6 = H6;
        state7 = H7;
        state8 = H8;
    }

    @Override
    public byte[] getEncodedState() {
        toH();
        byte[] encoded = new byte[getEncodedStateSize()];
        populateState(encoded);
        return encoded;
    }

    private void toH() {
        H1 = state1;
        H2 = state2;
        H3 = state3;
        H4 = state4;
        H5 = state5;
        H6 = state6;
        H7 = state7;
        H8 = state8;
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        return new DefaultServiceProperties(getAlgorithmName(), getDigestLength() * 4, this, purpose);
    }
}
