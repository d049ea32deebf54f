package app.crypto;

import app.crash.NativeUtil;

public final class Digest384 extends org.bouncycastle.crypto.digests.LongDigest {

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
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final void reset() {
        super.reset();
        this.H1 = -3766243637369397544L;
        this.H2 = 7105036623409894663L;
        this.H3 = -7973340178411365097L;
        this.H4 = 1526699215303891257L;
        this.H5 = 7436329637833083697L;
        this.H6 = -8163818279084223215L;
        this.H7 = -2662702644619276377L;
        this.H8 = 5167115440072839076L;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        finish();
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H1 >>> 32), out, outOff);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H1, out, outOff + 4);
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H2 >>> 32), out, outOff + 8);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H2, out, outOff + 12);
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H3 >>> 32), out, outOff + 16);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H3, out, outOff + 20);
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H4 >>> 32), out, outOff + 24);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H4, out, outOff + 28);
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H5 >>> 32), out, outOff + 32);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H5, out, outOff + 36);
        org.bouncycastle.util.Pack.intToBigEndian((int) (this.H6 >>> 32), out, outOff + 40);
        org.bouncycastle.util.Pack.intToBigEndian((int) this.H6, out, outOff + 44);
        reset();
        return 48;
    }

    @Override
    public final org.bouncycastle.util.Memoable copy() {
        return new Digest384(this);
    }

    @Override
    public final void reset(org.bouncycastle.util.Memoable memoable) {
        copyIn((Digest384) memoable);
    }
}
