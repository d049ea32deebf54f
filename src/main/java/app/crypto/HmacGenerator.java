/*
 * Computes an HMAC over a supplied digest. init folds the key into inner and outer pads and leaves
 * the digest primed with the inner pad. doFinal finishes the inner hash, hashes it under the outer
 * pad, then re-primes the digest for the next message. A Memoable digest has both primed states
 * copied in init, so doFinal restores them instead of rehashing the pads.
 */
package app.crypto;

import java.util.Hashtable;

import strings.StringDecryptor;

public final class HmacGenerator
    implements Tagged
{

    public static Hashtable digestSizes;
    public int blockSize;
    public int digestSize;
    public Digest digest;
    public Memoable inputDigestCopy;
    public byte[] inputPad;
    public Memoable outputDigestCopy;
    public byte[] outputPad;
    static 
    {
        digestSizes = new Hashtable();
        digestSizes.put(StringDecryptor.decrypt(7428), Integer.valueOf(32));
        digestSizes.put(StringDecryptor.decrypt(7429), Integer.valueOf(16));
        digestSizes.put(StringDecryptor.decrypt(7430), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7431), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7432), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7433), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7434), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7435), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7436), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7437), Integer.valueOf(128));
        digestSizes.put(StringDecryptor.decrypt(7438), Integer.valueOf(128));
        digestSizes.put(StringDecryptor.decrypt(7439), Integer.valueOf(64));
        digestSizes.put(StringDecryptor.decrypt(7440), Integer.valueOf(64));
    }

    /**
     * Sizes stay fixed at a 64-byte block and a 32-byte digest whatever digest is passed in.
     * outputPad has 96 bytes so it can hold the outer pad followed by the inner hash.
     */
    public HmacGenerator(ExtendedDigest baseDigest)
    {
        digest = baseDigest;
        digestSize = 32;
        blockSize = 64;
        inputPad = new byte[64];
        outputPad = new byte[96];
    }

    public final int doFinal(byte out[], int outOff)
    {
        // Writes the inner hash into outputPad right after the outer pad, at offset blockSize.
        digest.doFinal(outputPad, blockSize);
        if(outputDigestCopy != null)
        {
            ((Memoable)digest).restore(outputDigestCopy);
            // Restoring the outer snapshot skips rehashing the outer pad, so only the inner hash
            // bytes are fed.
            digest.update(outputPad, blockSize, digest.getDigestSize());
        } else
        {
            digest.update(outputPad, 0, outputPad.length);
        }
        int length = digest.doFinal(out, outOff);
        // Zeroes the inner hash left in outputPad so the outer pad is intact for the next call.
        for(int k = blockSize; k < outputPad.length; k++)
            outputPad[k] = 0;

        // Re-primes the digest with the inner pad so the next message starts a fresh HMAC under
        // the same key.
        if(inputDigestCopy != null)
        {
            ((Memoable)digest).restore(inputDigestCopy);
        } else
        {
            digest.update(inputPad, 0, inputPad.length);
        }
        return length;
    }

    public final void init(KeyParam params)
    {
        digest.reset();
        byte key[] = params.key;
        int keyLength = key.length;
        // A key longer than the block is hashed and its 32 bytes used instead. A 100-byte key
        // leaves pad bytes 32 to 63 zeroed, while a 20-byte key is copied and bytes 20 to 63
        // zeroed.
        if(keyLength > blockSize)
        {
            digest.update(key, 0, keyLength);
            digest.doFinal(inputPad, 0);
            keyLength = digestSize;
        } else
        {
            System.arraycopy(key, 0, inputPad, 0, keyLength);
        }
        for(int j = keyLength; j < inputPad.length; j++)
            inputPad[j] = 0;

        System.arraycopy(inputPad, 0, outputPad, 0, blockSize);
        // Build the inner (0x36) and outer (0x5c) HMAC pads.
        byte innerPad[] = inputPad;
        int innerLength = blockSize;
        for(int n = 0; n < innerLength; n++)
            innerPad[n] = (byte)(innerPad[n] ^ 0x36);

        byte outerPad[] = outputPad;
        int outerLength = blockSize;
        for(int n = 0; n < outerLength; n++)
            outerPad[n] = (byte)(outerPad[n] ^ 0x5c);

        // The outer snapshot is a copy of the digest that then absorbs only the outer pad, for
        // doFinal to resume from.
        Digest current = digest;
        if(current instanceof Memoable)
        {
            outputDigestCopy = ((Memoable)current).copy();
            ((Digest) (outputDigestCopy)).update(outputPad, 0, blockSize);
        }
        digest.update(inputPad, 0, inputPad.length);
        Digest afterInner = digest;
        if(afterInner instanceof Memoable)
            inputDigestCopy = ((Memoable)afterInner).copy();
    }
}
