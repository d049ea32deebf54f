package app.crypto;

/**
 * BouncyCastle's BlockCipher under the name the copies use (CbcCipher implements it, GcmEngine
 * drives one); getName is BlockCipher.getAlgorithmName, init takes the copies' CipherParameters.
 */
public interface BlockCipher {

    String getName();

    int getBlockSize();

    void reset();

    void init(boolean forEncryption, CipherParameters params);

    int processBlock(byte[] in, int inOff, byte[] out, int outOff);
}
