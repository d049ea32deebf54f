package app.crypto;

/**
 * Stand-in for the key parameters KeyWithVariant extends (a BouncyCastle-style key with its salt and
 * limit), written from its caller: it keeps what it is given.
 */
public class BaseKey {
    public final byte[] key;
    public final byte[] salt;
    public final int uLimit;

    public BaseKey(byte[] key, byte[] salt, int uLimit) {
        this.key = key;
        this.salt = salt;
        this.uLimit = uLimit;
    }
}
