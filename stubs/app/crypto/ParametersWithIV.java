package app.crypto;

/**
 * BouncyCastle's ParametersWithIV with the public fields CbcCipher reads (iv, parameters).
 */
public class ParametersWithIV extends org.bouncycastle.crypto.params.ParametersWithIV implements CipherParameters {

    public byte[] iv;
    public CipherParameters parameters;

    public ParametersWithIV(CipherParameters parameters, byte[] iv) {
        super(parameters, iv);
        this.parameters = parameters;
        this.iv = getIV();
    }
}
