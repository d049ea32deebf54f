/*
 * Performs counter-mode encryption and decryption of 16-byte blocks while folding associated data
 * and ciphertext into 16-byte accumulators through ghashMultiplier. absorbData buffers associated
 * data and hashes each full block; the first processBlock call runs finishTag, which completes
 * that hash, including a partial final block, and seeds ghashAccumulator from it. Each
 * processBlock then draws a fresh keystream block from generateKeystream.
 */
package app.crypto;

import strings.StringTable;

public final class GcmEngine {
    public BlockCipher ctrCipher;
    public androidx.appcompat.widget.j_2 ghashMultiplier;
    public boolean forEncryption;
    public boolean initialised;
    public int macSize;
    public byte[] buffer;
    public int bufferedLength;
    public byte[] counterBlock;
    public int blocksLeft;
    public byte[] ghashAccumulator;
    public byte[] associatedDataHash;
    public byte[] macState;
    public long macDataLength;
    public byte[] initialCounter;
    public byte[] macAccumulator;
    public byte[] encryptedTag;
    public byte[] encryptedJ0;
    public byte[] tagMask;
    public byte[] hashKey;
    public long bytesProcessed;
    public long associatedDataLength;
    public byte[] initialNonce;
    public int blockOffset;
    public AsnEncoder params;

    public GcmEngine(BlockCipherCore cipher) {
        androidx.appcompat.widget.j_2 multiplier = new androidx.appcompat.widget.j_2(3);
        this.ctrCipher = cipher;
        this.ghashMultiplier = multiplier;
    }


    public final void processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // Only the output space is checked; 16 bytes are read from in at inOff and written to out
        // at outOff.
        if (out.length - outOff < 16) {
            throw new CryptoErrors(StringTable.get(9116));
        } else {
            // bytesProcessed is 0 only before the first block, so associated data is finalised
            // once, before any ciphertext is hashed.
            if (this.bytesProcessed == 0L) {
                this.finishTag();
            }

            byte[] keystream = new byte[16];
            this.generateKeystream(keystream);
            // In both directions the block fed to the accumulator is the ciphertext: on encryption
            // the keystream buffer, after xorAt with the input, is both hashed and copied out; on
            // decryption the input itself is hashed before being XORed with the keystream.
            if (this.forEncryption) {
                GcmUtil.xorAt(keystream, in, inOff);
                GcmUtil.xor(this.ghashAccumulator, keystream);
                this.ghashMultiplier.g(this.ghashAccumulator);
                System.arraycopy(keystream, 0, out, outOff, 16);
            } else {
                GcmUtil.xorAt(this.ghashAccumulator, in, inOff);
                this.ghashMultiplier.g(this.ghashAccumulator);

                for (int i = 0; i < 16; i++) {
                    out[outOff + i] = (byte)(keystream[i] ^ in[inOff + i]);
                }
            }

            this.bytesProcessed += 16L;
        }
    }

    public final void checkInitialised() {
        if (!this.initialised) {
            if (this.forEncryption) {
                throw new IllegalStateException(StringTable.get(9113));
            } else {
                throw new IllegalStateException(StringTable.get(9114));
            }
        }
    }

    public final void generateKeystream(byte[] elements) {
        // blocksLeft caps the keystream blocks available; at 0 the next request throws
        // IllegalStateException.
        int remaining = this.blocksLeft;
        if (remaining == 0) {
            throw new IllegalStateException(StringTable.get(9115));
        } else {
            this.blocksLeft = remaining - 1;
            byte[] counter = this.counterBlock;
            // Increments bytes 12 to 15 as a big-endian 32-bit counter and drops a carry out of
            // byte 12. Example: 00 00 00 FF becomes 00 00 01 00.
            int carry = (counter[15] & 255) + 1;
            counter[15] = (byte)carry;
            carry = (carry >>> 8) + (counter[14] & 255);
            counter[14] = (byte)carry;
            carry = (carry >>> 8) + (counter[13] & 255);
            counter[13] = (byte)carry;
            counter[12] = (byte)((carry >>> 8) + (counter[12] & 255));
            // The encrypted counter block is the keystream block.
            this.ctrCipher.processBlock(counter, 0, elements, 0);
        }
    }

    public final void finishTag() {
        // With associated data, its hash becomes the starting MAC state and its length the
        // starting MAC data length.
        if (this.associatedDataLength > 0L) {
            System.arraycopy(this.associatedDataHash, 0, this.macState, 0, 16);
            this.macDataLength = this.associatedDataLength;
        }

        int remaining = this.bufferedLength;
        // A partial final block of n bytes is XORed into only the first n state bytes, the same as
        // zero padding; for example, 4 leftover bytes change state[0] to state[3].
        if (remaining > 0) {
            byte[] state = this.macState;
            byte[] block = this.buffer;

            while (--remaining >= 0) {
                state[remaining] ^= block[remaining];
            }

            this.ghashMultiplier.g(state);
            this.macDataLength += (long)this.bufferedLength;
        }

        // The state is copied into ghashAccumulator, which processBlock then continues, only when
        // some associated data was hashed.
        if (this.macDataLength > 0L) {
            System.arraycopy(this.macState, 0, this.ghashAccumulator, 0, 16);
        }

    }



    public final void absorbData(byte[] bytes, int length) {
        this.checkInitialised();

        // Bytes collect in buffer; each 16th byte completes a block that is XORed into
        // associatedDataHash and passed to ghashMultiplier. Example: 20 bytes hash one block,
        // leaving associatedDataLength 16 and bufferedLength 4 for finishTag.
        for (int i = 0; i < length; i++) {
            byte[] block = this.buffer;
            int position = this.bufferedLength;
            block[position] = bytes[i];
            if ((this.bufferedLength = position + 1) == 16) {
                byte[] hash = this.associatedDataHash;
                GcmUtil.xor(hash, block);
                this.ghashMultiplier.g(hash);
                this.bufferedLength = 0;
                this.associatedDataLength += 16L;
            }
        }

    }
}
