package app.crypto;

/**
 * The raw block cipher that CbcCipher and GcmEngine wrap: BouncyCastle's AESEngine, seen through
 * the copies' BlockCipher (getName, init with the copies' CipherParameters, e.g. a KeyParam).
 */
public class BlockCipherCore extends org.bouncycastle.crypto.engines.AESEngine implements BlockCipher {

    @Override
    public String getName() {
        return getAlgorithmName();
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        super.init(forEncryption, params);
    }
}
