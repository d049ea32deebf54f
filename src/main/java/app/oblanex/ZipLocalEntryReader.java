/*
 * Parses one zip local file header from a byte stream that may arrive in arbitrary pieces. Bytes
 * accumulate in buffer across readHeader calls until the header is complete, and toEntry then
 * hands out the parsed fields and raw header bytes. reset prepares the reader for the next entry.
 * A full header is 30 fixed bytes plus the name and extra field.
 */
package app.oblanex;

import java.util.Arrays;

import app.io.LittleEndianReader;

public final class ZipLocalEntryReader {
    /**
     * Grows on demand, by doubling, when a header is longer than its capacity. It never shrinks,
     * even across reset.
     */
    public byte[] buffer = new byte[4096];
    public int filled;
    public int headerLength;
    public String entryName;
    public int nameLength;
    public long compressedSize;
    public int compressionMethod;
    public boolean failed;
    public long signature;

    public ZipLocalEntryReader() {
        reset();
    }

    /**
     * Returns how many bytes of data it used, or -1 when data ran out before the header was
     * complete; in that case every offered byte was stored. First the 30 fixed bytes are collected
     * and decoded once, then the rest up to headerLength. For example, a 40 byte header offered 25
     * then 20 bytes returns -1, then 15.
     */
    public final int readHeader(byte[] data, int off, int len) {
        int consumed = fill(30, data, off, len);
        if (consumed == -1) return -1;
        // signature is -1 only until the fixed part has been decoded, so a later call that
        // completes the name skips straight to the second fill.
        if (signature == -1L) {
            signature = LittleEndianReader.readUnsignedInt(this.buffer, 0);
            // 0x04034b50, the signature of a zip local file header
            if (signature == 67324752L) {
                this.failed = false;
                this.compressedSize = LittleEndianReader.readUnsignedInt(this.buffer, 18);
                this.compressionMethod = LittleEndianReader.readUnsignedShort(this.buffer, 8);
                this.nameLength = LittleEndianReader.readUnsignedShort(this.buffer, 26);
                int extraLength = LittleEndianReader.readUnsignedShort(this.buffer, 28);
                // For example, name length 8 and extra length 12 give 50. On a signature mismatch
                // headerLength stays 30 and no name is read.
                this.headerLength = this.nameLength + 30 + extraLength;
                int currentCap = this.buffer.length;
                // Doubling from 4096: a header of 5030 bytes grows the buffer to 8192 and one of
                // 9000 to 16384.
                if (currentCap < this.headerLength) {
                    do {
                        currentCap = currentCap + currentCap;
                    } while (currentCap < this.headerLength);
                    this.buffer = Arrays.copyOf(this.buffer, currentCap);
                }
            } else {
                this.failed = true;
            }
        }
        // The offset and length skip the bytes the first fill already took from this call's data.
        int consumed2 = fill(this.headerLength, data, off + consumed, len - consumed);
        if (consumed2 == -1) return -1;
        int totalConsumed = consumed + consumed2;
        // The name is built once, from the bytes right after the fixed part, using the platform
        // default charset.
        if (!this.failed && this.entryName == null) {
            this.entryName = new String(this.buffer, 30, this.nameLength);
        }
        return totalConsumed;
    }

    /**
     * While the header is incomplete, this returns what has arrived so far, with the partial flag
     * true, and keeps the state so that reading can continue. Once complete, it returns exactly
     * headerLength bytes with the flag false and resets for the next entry.
     */
    public final IntegerUtil toEntry() {
        if (this.filled < this.headerLength) {
            String entryName = this.entryName;
            long compressedSize = this.compressedSize;
            int compressionMethod = this.compressionMethod;
            byte[] data = Arrays.copyOf(this.buffer, this.filled);
            boolean failed = this.failed;
            return new ExtractionResult(entryName, compressedSize, compressionMethod, true, failed, data);
        } else {
            String entryName = this.entryName;
            long compressedSize = this.compressedSize;
            int compressionMethod = this.compressionMethod;
            byte[] data = Arrays.copyOf(this.buffer, this.headerLength);
            boolean failed = this.failed;
            ExtractionResult result = new ExtractionResult(entryName, compressedSize, compressionMethod, false, failed, data);
            reset();
            return result;
        }
    }

    public final void reset() {
        this.filled = 0;
        this.headerLength = 30;
        this.entryName = null;
        this.nameLength = -1;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.signature = -1L;
        this.failed = false;
    }

    /**
     * Copies at most the bytes still missing up to targetLength. It returns the count copied when
     * that target is reached, -1 when it is still short, and 0 when it was already met. For
     * example, filled 20, target 30 and len 15 copies 10 and returns 10; len 5 copies 5 and
     * returns -1.
     */
    public final int fill(int targetLength, byte[] localBuffer, int localOff, int len) {
        if (this.filled < targetLength) {
            int filledLength = Math.min(len, targetLength - this.filled);
            System.arraycopy(localBuffer, localOff, this.buffer, this.filled, filledLength);
            this.filled = this.filled + filledLength;
            return this.filled < targetLength ? -1 : filledLength;
        }
        return 0;
    }
}
