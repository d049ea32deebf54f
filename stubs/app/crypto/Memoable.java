package app.crypto;

/**
 * BouncyCastle's Memoable as the copies use it: copy, and Memoable.reset(Memoable) under the two
 * names they give it (Digest384 overrides copyFrom, HmacGenerator calls restore). It extends the
 * real interface, so a copied digest also serves bcprov's HMac.
 */
public interface Memoable extends org.bouncycastle.util.Memoable {

    @Override
    Memoable copy();

    void copyFrom(Memoable other);

    /** HmacGenerator's name for copyFrom. */
    default void restore(Memoable other) {
        copyFrom(other);
    }

    @Override
    default void reset(org.bouncycastle.util.Memoable other) {
        copyFrom((Memoable) other);
    }
}
