package app.crypto;

/**
 * BouncyCastle's KeyParameter with the public field HmacGenerator reads (key); bcprov's engines
 * (BlockCipherCore's AESEngine) take it as a KeyParameter.
 */
public class KeyParam extends org.bouncycastle.crypto.params.KeyParameter implements CipherParameters {

    public byte[] key;

    public KeyParam(byte[] key) {
        super(key);
        this.key = getKey();
    }
}
