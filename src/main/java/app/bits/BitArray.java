/*
 * Stores a growable sequence of bits packed 32 per int, lowest bit of each int first, with size
 * counting the bits in use. Bits are added at the end, one at a time, from another BitArray, or
 * from the low bits of an int. Each append grows the backing array first through ensureCapacity.
 */
package app.bits;

import java.util.Arrays;

import app.crash.NativeUtil;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    @Override
    public Object clone() {
        return new BitArray(bits.clone(), size);
    }

    public final void ensureCapacity(int size) {
        // Grows only when the requested size exceeds the current capacity of 32 bits per int, and
        // then to exactly the ints needed: with one int and size 33 the new array has (33+31)/32 =
        // 2 ints.
        if (size > bits.length << 5) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public BitArray() {
        size = 0;
        bits = new int[1];
    }

    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size += 1;
    }

    public void appendBits(BitArray bs) {
        int otherSize = bs.size;
        ensureCapacity(size + otherSize);
        // Capacity was grown once above, so each appendBit here finds room already there.
        for (int i = 0; i < otherSize; i++) {
            appendBit(bs.getBit(i));
        }
    }

    // Appends the lowest numBits bits of value, most significant bit first.
    public void appendValue(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException(NativeUtil.decode(12275));
        }
        ensureCapacity(size + numBits);
        while (numBits > 0) {
            boolean b = true;
            // Takes bits from position numBits-1 down to 0, so value 5 with numBits 3 appends 1,
            // 0, 1.
            boolean bit = ((value >> (numBits - 1)) & 0x01) == 1;
            if (!bit) {
                b = false;
            }
            appendBit(b);
            numBits--;
        }
    }

    public int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits need (9+7)/8 = 2 bytes.
        return (size + 7) / 8;
    }

    public boolean getBit(int i) {
        // Bit i lives in int i/32 at position i mod 32; for i = 37 that is int 1, bit 5. The index
        // is not checked against size.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // The whole backing arrays are compared, so two arrays holding the same bits but with
        // different capacities are not equal.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            // A space starts each group of eight bits, so ten set bits print as " XXXXXXXX XX".
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

}
