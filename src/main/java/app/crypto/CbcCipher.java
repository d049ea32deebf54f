/*
 * Implements cipher block chaining over an inner BlockCipher, with a 16-byte block and IV. init
 * stores the IV and restarts the chain, and processBlock then handles one block per call.
 * Plaintext is XORed with the previous ciphertext, or the IV for the first block, before
 * encryption and after decryption. feedbackBlock carries the chaining state between calls, so
 * blocks must be fed in order, and reset or init starts the chain over.
 */
package app.crypto;

import stringdecoder.StringDecryptor;

import java.util.Arrays;

public final class CbcCipher implements BlockCipher {
    public BlockCipher cipher;
    public int blockSize;
    public boolean encrypting;
    public byte[] initialVector;
    public byte[] feedbackBlock;
    public byte[] tempBlock;

    public CbcCipher(BlockCipherCore core) {
        this.cipher = null;
        this.cipher = core;
        // The mode's own block size is fixed at 16 whatever the inner cipher uses, while
        // getBlockSize reports the inner cipher's size.
        this.blockSize = 16;
        this.initialVector = new byte[16];
        this.feedbackBlock = new byte[16];
        this.tempBlock = new byte[16];
    }

    public final String getName() {
        return this.cipher.getName() + StringDecryptor.decrypt(13305);
    }

    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    /**
     * Restores the chain to its start. The feedback block becomes a copy of the stored IV rather
     * than the same array, so later XORs leave initialVector intact.
     */
    public final void reset() {
        byte[] iv = this.initialVector;
        System.arraycopy(iv, 0, this.feedbackBlock, 0, iv.length);
        Arrays.fill(this.tempBlock, (byte)0);
        this.cipher.reset();
    }

    /**
     * A ParametersWithIV must carry exactly 16 bytes of IV. When no key parameters are given, the
     * inner cipher keeps its earlier key, and the direction may not change. Without an IV, the
     * chain restarts from the IV stored earlier.
     */
    public final void init(boolean forEncryption, CipherParameters params) {
        boolean wasEncrypting = this.encrypting;
        this.encrypting = forEncryption;
        if (params instanceof ParametersWithIV) {
            ParametersWithIV withIv = (ParametersWithIV)params;
            byte[] iv = withIv.iv;
            if (iv.length != this.blockSize) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(13307));
            }

            System.arraycopy(iv, 0, this.initialVector, 0, iv.length);
            this.reset();
            params = withIv.parameters;
            if (params != null) {
                this.cipher.init(forEncryption, params);
            } else {
                if (wasEncrypting != forEncryption) {
                    throw new IllegalArgumentException(StringDecryptor.decrypt(13306));
                }

            }
        } else {
            this.reset();
            if (params != null) {
                this.cipher.init(forEncryption, params);
            } else {
                if (wasEncrypting != forEncryption) {
                    throw new IllegalArgumentException(StringDecryptor.decrypt(13306));
                }

            }
        }
    }

    public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int processed;
        int end;
        if (this.encrypting) {
            // The input must hold a full block from inOff, or SecureStoreException is thrown.
            // Space in out is not checked here.
            end = inOff + this.blockSize;
            if (end > in.length) {
                throw new SecureStoreException(StringDecryptor.decrypt(13308));
            } else {
                for(int i = 0; i < this.blockSize; ++i) {
                    byte[] feedback = this.feedbackBlock;
                    byte current = feedback[i];
                    // The plaintext is XORed into the feedback block in place, so the feedback
                    // block itself is what gets encrypted.
                    feedback[i] = (byte)(current ^ in[inOff + i]);
                }

                processed = this.cipher.processBlock(this.feedbackBlock, 0, out, outOff);
                // The new ciphertext becomes the feedback for the next block.
                System.arraycopy(out, outOff, this.feedbackBlock, 0, this.feedbackBlock.length);
                return processed;
            }
        } else {
            end = inOff + this.blockSize;
            if (end > in.length) {
                throw new SecureStoreException(StringDecryptor.decrypt(13308));
            } else {
                // The ciphertext is saved before decrypting because in and out may be the same
                // array. The saved copy becomes the next feedback block.
                System.arraycopy(in, inOff, this.tempBlock, 0, this.blockSize);
                processed = this.cipher.processBlock(in, inOff, out, outOff);

                for(int i = 0; i < this.blockSize; ++i) {
                    int target = outOff + i;
                    // XORing with the previous ciphertext, or the IV for the first block, turns
                    // the raw decryption into plaintext.
                    out[target] ^= this.feedbackBlock[i];
                }

                // Swapping the two buffers makes the saved ciphertext the next feedback without
                // copying, and the old feedback array is reused as scratch.
                byte[] previous = this.feedbackBlock;
                this.feedbackBlock = this.tempBlock;
                this.tempBlock = previous;
                return processed;
            }
        }
    }
}
